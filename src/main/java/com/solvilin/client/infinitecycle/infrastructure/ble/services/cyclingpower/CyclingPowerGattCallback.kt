/*
 * Receives a power meter's results from CyclingPowerGatt's connection: the feature read, each
 * measurement, and whether measurement notifications were switched on, each paired with its GATT
 * status.
 */
package com.solvilin.client.infinitecycle.infrastructure.ble.services.cyclingpower

import com.solvilin.client.infinitecycle.infrastructure.ble.model.CharacteristicResult
import com.solvilin.client.infinitecycle.infrastructure.ble.model.DescriptorResult

/**
 * Given by whoever connects a cycling power meter through CyclingPowerGatt.
 */
interface CyclingPowerGattCallback {
    fun onCyclingPowerFeature(result: CharacteristicResult<CyclingPowerFeature>)
    fun onCyclingPowerMeasurement(result: CharacteristicResult<CyclingPowerMeasurement>)
    fun onCyclingPowerMeasurementNotificationSet(result: DescriptorResult)
}
