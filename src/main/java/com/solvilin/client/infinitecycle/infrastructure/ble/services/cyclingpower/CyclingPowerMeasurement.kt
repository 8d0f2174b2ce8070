package com.solvilin.client.infinitecycle.infrastructure.ble.services.cyclingpower

import android.bluetooth.BluetoothGattCharacteristic

/**
 * A Cycling Power Measurement: 16 bits of flags, then the instantaneous power in watts (signed),
 * which every measurement carries whatever its flags.
 */
class CyclingPowerMeasurement(characteristic: BluetoothGattCharacteristic) {
    val flags: Int = characteristic.getIntValue(BluetoothGattCharacteristic.FORMAT_UINT16, 0)
    val instantaneousPower: Int = characteristic.getIntValue(BluetoothGattCharacteristic.FORMAT_SINT16, 2)
}
