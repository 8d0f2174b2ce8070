/*
 * Receives what HeartRateGatt reports: each heart-rate reading, and the outcome of switching its
 * notifications on, each with the request's status.
 */
package com.solvilin.client.infinitecycle.infrastructure.ble.services.heartrate

import com.solvilin.client.infinitecycle.infrastructure.ble.model.CharacteristicResult
import com.solvilin.client.infinitecycle.infrastructure.ble.model.DescriptorResult

/**
 * Given by whoever connects a heart-rate monitor through HeartRateGatt.
 */
interface HeartRateGattCallback {
    fun onHeartRateMeasurement(result: CharacteristicResult<HeartRateMeasurement>)
    fun onHeartRateMeasurementNotificationSet(result: DescriptorResult)
}
