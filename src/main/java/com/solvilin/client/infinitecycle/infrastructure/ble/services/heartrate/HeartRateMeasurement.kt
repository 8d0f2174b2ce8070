package com.solvilin.client.infinitecycle.infrastructure.ble.services.heartrate

import android.bluetooth.BluetoothGattCharacteristic

/**
 * A Heart Rate Measurement: bit 0 of the flags byte says whether the rate is 8 or 16 bits.
 */
class HeartRateMeasurement(characteristic: BluetoothGattCharacteristic) {
    val heartRate: Int = if (characteristic.getIntValue(BluetoothGattCharacteristic.FORMAT_UINT8, 0) and 0x01 == 0) {
        characteristic.getIntValue(BluetoothGattCharacteristic.FORMAT_UINT8, 1)
    } else {
        characteristic.getIntValue(BluetoothGattCharacteristic.FORMAT_UINT16, 1)
    }
}
