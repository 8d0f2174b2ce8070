package com.solvilin.client.infinitecycle.infrastructure.ble.services.cyclingpower

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.content.Context
import com.solvilin.client.infinitecycle.infrastructure.ble.util.enableNotifications
import java.util.UUID

/**
 * A cycling power meter's connection. Its processor turns the connection's events into results
 * for callback.
 */
class CyclingPowerGatt(context: Context, device: BluetoothDevice, callback: CyclingPowerGattCallback) {

    private val gatt: BluetoothGatt =
        device.connectGatt(context, false, CyclingPowerCallbackProcessor(this, callback))

    /**
     * Takes up the Cycling Power service and reads its features; the connection runs one request
     * at a time, so the measurement's notifications wait for that read's answer, unless the sensor
     * has no feature characteristic.
     */
    fun updateService() {
        val service = gatt.getService(SERVICE_UUID) ?: return
        service.getCharacteristic(FEATURE_CHARACTERISTIC_UUID)?.let { gatt.readCharacteristic(it) }
            ?: enableMeasurementNotifications()
    }

    /**
     * Switches the measurement notifications on.
     */
    fun enableMeasurementNotifications() {
        gatt.getService(SERVICE_UUID)?.getCharacteristic(MEASUREMENT_CHARACTERISTIC_UUID)
            ?.let { enableNotifications(gatt, it) }
    }

    companion object {
        val SERVICE_UUID: UUID = UUID.fromString("00001818-0000-1000-8000-00805f9b34fb")
        val FEATURE_CHARACTERISTIC_UUID: UUID = UUID.fromString("00002a65-0000-1000-8000-00805f9b34fb")
        val MEASUREMENT_CHARACTERISTIC_UUID: UUID = UUID.fromString("00002a63-0000-1000-8000-00805f9b34fb")
    }
}
