/*
 * Turns Android GATT callbacks for a heart rate device into typed results for a
 * HeartRateGattCallback. A connection starts service discovery, and discovery hands off to
 * heartRateGatt. From then on, both reads and notifications of the measurement characteristic are
 * parsed into HeartRateMeasurement results. Only a configuration-descriptor write on that
 * characteristic is reported, and callbacks for any other UUID are dropped.
 */
package com.solvilin.client.infinitecycle.infrastructure.ble.services.heartrate

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothProfile

import com.solvilin.client.infinitecycle.infrastructure.ble.model.CharacteristicResult
import com.solvilin.client.infinitecycle.infrastructure.ble.model.DescriptorResult
import com.solvilin.client.infinitecycle.infrastructure.ble.util.CLIENT_CHARACTERISTIC_CONFIG_UUID

internal class HeartRateCallbackProcessor(
    private val heartRateGatt: HeartRateGatt,
    private val callback: HeartRateGattCallback
) : BluetoothGattCallback() {

    /**
     * Discovery starts once the connection is up; onServicesDiscovered takes it from there.
     */
    override fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int) {
        if (newState == BluetoothProfile.STATE_CONNECTED) gatt.discoverServices()
    }

    /**
     * The discovery status is not checked, so updateService runs on every discovery callback.
     */
    override fun onServicesDiscovered(gatt: BluetoothGatt, status: Int) {
        heartRateGatt.updateService()
    }

    /**
     * Only measurement reads are handled; reads of any other characteristic are ignored.
     */
    override fun onCharacteristicRead(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, status: Int) {
        when (characteristic.uuid) {
            HeartRateGatt.MEASUREMENT_CHARACTERISTIC_UUID -> onMeasurementRead(characteristic, status)
        }
    }

    /**
     * Notifications carry no status, so the default GATT_SUCCESS is used when parsing.
     */
    override fun onCharacteristicChanged(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic) {
        when (characteristic.uuid) {
            HeartRateGatt.MEASUREMENT_CHARACTERISTIC_UUID -> onMeasurementRead(characteristic)
        }
    }

    /**
     * Descriptor writes are matched by the UUID of the characteristic that owns them.
     */
    override fun onDescriptorWrite(gatt: BluetoothGatt, descriptor: BluetoothGattDescriptor, status: Int) {
        when (descriptor.characteristic.uuid) {
            HeartRateGatt.MEASUREMENT_CHARACTERISTIC_UUID -> onMeasurementDescriptorWrite(descriptor, status)
        }
    }

    /**
     * Reads and notifications share this path; the parser builds the measurement from whatever
     * CharacteristicResult.create passes it.
     */
    private fun onMeasurementRead(characteristic: BluetoothGattCharacteristic, status: Int = BluetoothGatt.GATT_SUCCESS) {
        CharacteristicResult.create(characteristic, status) { HeartRateMeasurement(it) }
            .run(callback::onHeartRateMeasurement)
    }

    /**
     * Only a client characteristic configuration write reaches
     * onHeartRateMeasurementNotificationSet; other descriptors return silently.
     */
    private fun onMeasurementDescriptorWrite(descriptor: BluetoothGattDescriptor, status: Int = BluetoothGatt.GATT_SUCCESS) {
        when (descriptor.uuid) {
            CLIENT_CHARACTERISTIC_CONFIG_UUID -> DescriptorResult.createNotificationSet(descriptor, status)
                .run(callback::onHeartRateMeasurementNotificationSet)
            else -> return
        }
    }
}
