package com.solvilin.client.infinitecycle.infrastructure.ble.model

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattDescriptor

/**
 * A descriptor write's outcome: with GATT_SUCCESS, value tells whether notifications are now on;
 * otherwise it is null and status is the failing status.
 */
data class DescriptorResult(val value: Boolean?, val status: Int) {
    companion object {
        fun createNotificationSet(descriptor: BluetoothGattDescriptor, status: Int): DescriptorResult {
            val value = if (status == BluetoothGatt.GATT_SUCCESS) {
                descriptor.value.contentEquals(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE)
            } else {
                null
            }
            return DescriptorResult(value, status)
        }
    }
}
