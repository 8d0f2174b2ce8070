/*
 * Tests the heart-rate and cycling-power GATT clients against Robolectric's Bluetooth shadows.
 * Each test builds the characteristics and service the fake sensor offers and lets the client
 * connect. It then drives the client's registered GATT callback directly with reads, writes and
 * notifications. Callback results land in the lists below, which the assertions inspect. Each
 * device may be connected only once per test, since the shadow's gatt list is read with single().
 */
package com.solvilin.client.infinitecycle.infrastructure.ble

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
import com.solvilin.client.infinitecycle.infrastructure.ble.model.CharacteristicResult
import com.solvilin.client.infinitecycle.infrastructure.ble.model.DescriptorResult
import com.solvilin.client.infinitecycle.infrastructure.ble.services.cyclingpower.CyclingPowerFeature
import com.solvilin.client.infinitecycle.infrastructure.ble.services.cyclingpower.CyclingPowerGatt
import com.solvilin.client.infinitecycle.infrastructure.ble.services.cyclingpower.CyclingPowerGattCallback
import com.solvilin.client.infinitecycle.infrastructure.ble.services.cyclingpower.CyclingPowerMeasurement
import com.solvilin.client.infinitecycle.infrastructure.ble.services.heartrate.HeartRateGatt
import com.solvilin.client.infinitecycle.infrastructure.ble.services.heartrate.HeartRateGattCallback
import com.solvilin.client.infinitecycle.infrastructure.ble.services.heartrate.HeartRateMeasurement
import com.solvilin.client.infinitecycle.infrastructure.ble.util.CLIENT_CHARACTERISTIC_CONFIG_UUID
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.UUID

@RunWith(RobolectricTestRunner::class)
class SensorGattTest {

    /**
     * Each list gathers, in order, what the matching callback received.
     */
    private val heartRates = ArrayList<CharacteristicResult<HeartRateMeasurement>>()
    private val features = ArrayList<CharacteristicResult<CyclingPowerFeature>>()
    private val powers = ArrayList<CharacteristicResult<CyclingPowerMeasurement>>()
    /**
     * Shared by both callbacks, so a test counts notification switches from either sensor in one
     * list.
     */
    private val notificationsSet = ArrayList<DescriptorResult>()

    private val heartRateCallback = object : HeartRateGattCallback {
        override fun onHeartRateMeasurement(result: CharacteristicResult<HeartRateMeasurement>) { heartRates.add(result) }
        override fun onHeartRateMeasurementNotificationSet(result: DescriptorResult) { notificationsSet.add(result) }
    }

    private val cyclingPowerCallback = object : CyclingPowerGattCallback {
        override fun onCyclingPowerFeature(result: CharacteristicResult<CyclingPowerFeature>) { features.add(result) }
        override fun onCyclingPowerMeasurement(result: CharacteristicResult<CyclingPowerMeasurement>) { powers.add(result) }
        override fun onCyclingPowerMeasurementNotificationSet(result: DescriptorResult) { notificationsSet.add(result) }
    }

    private val device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:55")

    /**
     * By default a characteristic is readable and notifiable; outstandingFeature passes notify
     * only.
     */
    private fun characteristic(uuid: UUID, value: ByteArray,
                               properties: Int = BluetoothGattCharacteristic.PROPERTY_READ or BluetoothGattCharacteristic.PROPERTY_NOTIFY) =
        BluetoothGattCharacteristic(uuid, properties, BluetoothGattCharacteristic.PERMISSION_READ).apply {
            // Every characteristic carries the configuration descriptor, since enableNotifications
            // returns without writing when it is missing.
            addDescriptor(BluetoothGattDescriptor(CLIENT_CHARACTERISTIC_CONFIG_UUID, BluetoothGattDescriptor.PERMISSION_WRITE))
            this.value = value
        }

    /**
     * The sensor offers the service; notifications on its measurement may be switched on.
     */
    private fun offer(gatt: BluetoothGatt, serviceUuid: UUID, vararg characteristics: BluetoothGattCharacteristic) {
        val service = BluetoothGattService(serviceUuid, BluetoothGattService.SERVICE_TYPE_PRIMARY)
        characteristics.forEach {
            service.addCharacteristic(it)
            shadowOf(gatt).allowCharacteristicNotification(it)
        }
        shadowOf(gatt).addDiscoverableService(service)
    }

    private fun notify(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, value: ByteArray) {
        characteristic.value = value
        // The value is set on the characteristic and also passed to the callback, so parsing from
        // either source sees the same bytes.
        shadowOf(gatt).gattCallback.onCharacteristicChanged(gatt, characteristic, value)
    }

    @Test
    fun heartRateMonitorSwitchesNotificationsOnAndDeliversReadings() {
        HeartRateGatt(RuntimeEnvironment.getApplication(), device, heartRateCallback)
        // Constructing the client is what connects, so the shadow now holds exactly one gatt for
        // the device.
        val gatt = shadowOf(device).bluetoothGatts.single()
        val measurement = characteristic(HeartRateGatt.MEASUREMENT_CHARACTERISTIC_UUID, byteArrayOf())
        offer(gatt, HeartRateGatt.SERVICE_UUID, measurement)
        // Nothing is idled after this call, so discovering the service, writing the descriptor and
        // reporting the result must all complete within it.
        shadowOf(gatt).notifyConnection(device.address)
        assertArrayEquals(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE, shadowOf(gatt).latestWrittenBytes)
        assertEquals(DescriptorResult(true, BluetoothGatt.GATT_SUCCESS), notificationsSet.single())

        // Flags 0x00 leave bit 0 clear, so the rate is the single byte 72 at offset 1.
        notify(gatt, measurement, byteArrayOf(0x00, 72))
        assertEquals(72, heartRates.single().value!!.heartRate)
    }

    /**
     * The shadow answers reads of readable characteristics only, so an unreadable feature's read stays
     * outstanding until the test answers it, as a sensor's does on a phone.
     */
    private fun outstandingFeature(value: ByteArray) =
        characteristic(CyclingPowerGatt.FEATURE_CHARACTERISTIC_UUID, value, BluetoothGattCharacteristic.PROPERTY_NOTIFY)

    /**
     * Connects a power meter that offers these characteristics; the rest follows from the connection.
     */
    private fun connectCyclingPowerMeter(meter: BluetoothDevice, vararg characteristics: BluetoothGattCharacteristic): BluetoothGatt {
        CyclingPowerGatt(RuntimeEnvironment.getApplication(), meter, cyclingPowerCallback)
        // single() fails if the device was connected before, which is why the second meter in a
        // test needs its own address.
        val gatt = shadowOf(meter).bluetoothGatts.single()
        offer(gatt, CyclingPowerGatt.SERVICE_UUID, *characteristics)
        shadowOf(gatt).notifyConnection(meter.address)
        return gatt
    }

    @Test
    fun cyclingPowerMeterReadsFeaturesThenSwitchesNotificationsOnAndDeliversReadings() {
        val feature = outstandingFeature(byteArrayOf(0x0C, 0x00, 0x00, 0x00))
        val measurement = characteristic(CyclingPowerGatt.MEASUREMENT_CHARACTERISTIC_UUID, byteArrayOf())
        val gatt = connectCyclingPowerMeter(device, feature, measurement)

        // One request at a time: no descriptor is written while the feature read is outstanding.
        assertNull(shadowOf(gatt).latestWrittenBytes)
        // The test answers the outstanding read itself, and only then may the client go on to the
        // descriptor write.
        shadowOf(gatt).gattCallback.onCharacteristicRead(gatt, feature, BluetoothGatt.GATT_SUCCESS)
        assertEquals(0x0C, features.single().value!!.features)
        assertEquals(DescriptorResult(true, BluetoothGatt.GATT_SUCCESS), notificationsSet.single())

        // Flags 0x0000, then the power at offset 2: bytes 0xFA 0x00 make 0x00FA, which is 250.
        notify(gatt, measurement, byteArrayOf(0x00, 0x00, 0xFA.toByte(), 0x00))
        assertEquals(250, powers.single().value!!.instantaneousPower)
    }

    @Test
    fun cyclingPowerNotificationsNeedNoSuccessfulFeatureRead() {
        // No feature characteristic: notifications at once.
        connectCyclingPowerMeter(device, characteristic(CyclingPowerGatt.MEASUREMENT_CHARACTERISTIC_UUID, byteArrayOf()))
        // Exactly one switch, with no feature read before it.
        assertEquals(listOf(DescriptorResult(true, BluetoothGatt.GATT_SUCCESS)), notificationsSet)

        // A failed feature read frees the connection as well.
        val feature = outstandingFeature(byteArrayOf())
        // A second address keeps single() in connectCyclingPowerMeter from seeing the first
        // meter's gatt.
        val otherGatt = connectCyclingPowerMeter(BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:66"),
            feature, characteristic(CyclingPowerGatt.MEASUREMENT_CHARACTERISTIC_UUID, byteArrayOf()))
        shadowOf(otherGatt).gattCallback.onCharacteristicRead(otherGatt, feature, BluetoothGatt.GATT_READ_NOT_PERMITTED)
        // A failed read yields a null value with the status, and the switch still follows, making
        // two in all.
        assertEquals(CharacteristicResult<CyclingPowerFeature>(null, BluetoothGatt.GATT_READ_NOT_PERMITTED), features.single())
        assertEquals(2, notificationsSet.size)
    }

    @Test
    fun measurementsParseAsTheirFlagsSay() {
        fun heartRate(vararg bytes: Int) = HeartRateMeasurement(
            characteristic(HeartRateGatt.MEASUREMENT_CHARACTERISTIC_UUID, bytes.map { it.toByte() }.toByteArray())).heartRate
        // Flags 0x06 leave bit 0 clear, so 200 is read as one byte; bits 1 and 2 do not matter.
        assertEquals(200, heartRate(0x06, 200))
        // With bit 0 set the rate is a 16-bit little-endian value: 0x2C + 0x01 * 256 = 300.
        assertEquals(300, heartRate(0x01, 0x2C, 0x01))

        // Pedal power balance present: the flags say so, the power stays at its place.
        val power = CyclingPowerMeasurement(characteristic(CyclingPowerGatt.MEASUREMENT_CHARACTERISTIC_UUID,
            byteArrayOf(0x01, 0x00, 0x2C, 0x01, 0x64)))
        // With flags 0x0001 the power is still at offset 2, so 0x2C 0x01 gives 300, and the
        // trailing 0x64 is the balance byte.
        assertEquals(0x01, power.flags)
        assertEquals(300, power.instantaneousPower)
        // Power is signed: 0xFB 0xFF is 0xFFFB, which as a 16-bit signed value is -5.
        assertEquals(-5, CyclingPowerMeasurement(characteristic(CyclingPowerGatt.MEASUREMENT_CHARACTERISTIC_UUID,
            byteArrayOf(0x00, 0x00, 0xFB.toByte(), 0xFF.toByte()))).instantaneousPower)
    }

    @Test
    fun failedStatusesReachTheCallbackWithoutAValue() {
        HeartRateGatt(RuntimeEnvironment.getApplication(), device, heartRateCallback)
        val gatt = shadowOf(device).bluetoothGatts.single()
        val measurement = characteristic(HeartRateGatt.MEASUREMENT_CHARACTERISTIC_UUID, byteArrayOf(0x00, 72))
        // This is the client's registered callback, called directly without any connection being
        // notified.
        val processor = shadowOf(gatt).gattCallback

        processor.onCharacteristicRead(gatt, measurement, BluetoothGatt.GATT_READ_NOT_PERMITTED)
        // Exactly one result arrives, with no value because the read failed.
        assertNull(heartRates.single().value)
        assertEquals(BluetoothGatt.GATT_READ_NOT_PERMITTED, heartRates.single().status)

        processor.onDescriptorWrite(gatt, measurement.getDescriptor(CLIENT_CHARACTERISTIC_CONFIG_UUID), BluetoothGatt.GATT_WRITE_NOT_PERMITTED)
        // A failed write reports null where a successful one reports true.
        assertEquals(DescriptorResult(null, BluetoothGatt.GATT_WRITE_NOT_PERMITTED), notificationsSet.single())
    }
}
