/*
 * Turns Android GATT callbacks for a cycling power device into typed results for a
 * CyclingPowerGattCallback. Setup runs as a chain: a connection starts discovery, discovery hands
 * off to cyclingPowerGatt, and the feature read's reply enables measurement notifications.
 * Measurements arrive both from reads and from notifications, and both are parsed the same way.
 * Each callback is filtered by characteristic UUID, and anything unmatched is dropped without a
 * report.
 */
package com.solvilin.client.infinitecycle.infrastructure.ble.services.cyclingpower

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothProfile

import com.solvilin.client.infinitecycle.infrastructure.ble.model.CharacteristicResult
import com.solvilin.client.infinitecycle.infrastructure.ble.model.DescriptorResult
import com.solvilin.client.infinitecycle.infrastructure.ble.util.CLIENT_CHARACTERISTIC_CONFIG_UUID

internal class CyclingPowerCallbackProcessor(
    private val cyclingPowerGatt: CyclingPowerGatt,
    private val callback: CyclingPowerGattCallback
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
        cyclingPowerGatt.updateService()
    }

    /**
     * Reads of any characteristic other than feature and measurement are ignored. The feature
     * read's answer, whatever its status, frees the connection for the measurement's notifications.
     */
    override fun onCharacteristicRead(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, status: Int) {
        when (characteristic.uuid) {
            CyclingPowerGatt.FEATURE_CHARACTERISTIC_UUID -> {
                onFeatureRead(characteristic, status)
                cyclingPowerGatt.enableMeasurementNotifications()
            }
            CyclingPowerGatt.MEASUREMENT_CHARACTERISTIC_UUID -> onMeasurementRead(characteristic, status)
        }
    }

    /**
     * Notifications carry no status, so the measurement is parsed with the default GATT_SUCCESS.
     */
    override fun onCharacteristicChanged(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic) {
        when (characteristic.uuid) {
            CyclingPowerGatt.MEASUREMENT_CHARACTERISTIC_UUID -> onMeasurementRead(characteristic)
        }
    }

    /**
     * The write is matched first by its owning characteristic; the helper then narrows it by the
     * descriptor's own UUID.
     */
    override fun onDescriptorWrite(gatt: BluetoothGatt, descriptor: BluetoothGattDescriptor, status: Int) {
        when (descriptor.characteristic.uuid) {
            CyclingPowerGatt.MEASUREMENT_CHARACTERISTIC_UUID -> onMeasurementDescriptorWrite(descriptor, status)
        }
    }

    private fun onFeatureRead(characteristic: BluetoothGattCharacteristic, status: Int = BluetoothGatt.GATT_SUCCESS) {
        // CharacteristicResult gets the status and a parser that builds the feature from what
        // create passes it; the result goes to onCyclingPowerFeature.
        CharacteristicResult.create(characteristic, status) { CyclingPowerFeature(it) }
            .run(callback::onCyclingPowerFeature)
    }

    private fun onMeasurementRead(characteristic: BluetoothGattCharacteristic, status: Int = BluetoothGatt.GATT_SUCCESS) {
        CharacteristicResult.create(characteristic, status) { CyclingPowerMeasurement(it) }
            .run(callback::onCyclingPowerMeasurement)
    }

    /**
     * Only a write to the client characteristic configuration descriptor is reported, as a
     * notification-set result; other descriptor writes on the measurement characteristic return
     * silently.
     */
    private fun onMeasurementDescriptorWrite(descriptor: BluetoothGattDescriptor, status: Int = BluetoothGatt.GATT_SUCCESS) {
        when (descriptor.uuid) {
            CLIENT_CHARACTERISTIC_CONFIG_UUID -> DescriptorResult.createNotificationSet(descriptor, status)
                .run(callback::onCyclingPowerMeasurementNotificationSet)
            else -> return
        }
    }
}
