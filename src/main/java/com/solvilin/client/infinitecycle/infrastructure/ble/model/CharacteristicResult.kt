package com.solvilin.client.infinitecycle.infrastructure.ble.model

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic

/**
 * A characteristic's value, parsed when the status is GATT_SUCCESS; null with the failing status
 * otherwise.
 */
data class CharacteristicResult<T>(val value: T?, val status: Int) {
    companion object {
        fun <T> create(
            characteristic: BluetoothGattCharacteristic,
            status: Int,
            parse: (BluetoothGattCharacteristic) -> T
        ): CharacteristicResult<T> {
            val value = if (status == BluetoothGatt.GATT_SUCCESS) parse(characteristic) else null
            return CharacteristicResult(value, status)
        }
    }
}
