package com.solvilin.client.infinitecycle.infrastructure.ble.services.cyclingpower

import android.bluetooth.BluetoothGattCharacteristic

/**
 * The Cycling Power Feature bits: which optional fields and functions the power meter supports.
 */
class CyclingPowerFeature(characteristic: BluetoothGattCharacteristic) {
    val features: Int = characteristic.getIntValue(BluetoothGattCharacteristic.FORMAT_UINT32, 0)
}
