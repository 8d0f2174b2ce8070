package com.solvilin.client.infinitecycle.infrastructure.ble.services.heartrate

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.content.Context
import com.solvilin.client.infinitecycle.infrastructure.ble.util.enableNotifications
import java.util.UUID

/**
 * A heart-rate monitor's connection. Its processor turns the connection's events into results
 * for callback.
 */
class HeartRateGatt(context: Context, device: BluetoothDevice, callback: HeartRateGattCallback) {

    private val gatt: BluetoothGatt =
        device.connectGatt(context, false, HeartRateCallbackProcessor(this, callback))

    /**
     * Takes up the Heart Rate service and switches its measurement notifications on.
     */
    fun updateService() {
        val measurement = gatt.getService(SERVICE_UUID)
            ?.getCharacteristic(MEASUREMENT_CHARACTERISTIC_UUID) ?: return
        enableNotifications(gatt, measurement)
    }

    companion object {
        val SERVICE_UUID: UUID = UUID.fromString("0000180d-0000-1000-8000-00805f9b34fb")
        val MEASUREMENT_CHARACTERISTIC_UUID: UUID = UUID.fromString("00002a37-0000-1000-8000-00805f9b34fb")
    }
}
