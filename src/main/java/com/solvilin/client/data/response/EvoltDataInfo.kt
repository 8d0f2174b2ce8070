package com.solvilin.client.data.response

import java.io.Serializable

/**
 * One body scan. utcCreated is written in DateFormat.DateFormat13.
 */
data class EvoltDataInfo(
    val utcCreated: String,
    val weightResult: Double,
    val bodyFatPercentage: Double,
    val leanBodyMassResult: Double,
    val visceralFatLevel: Int,
    val bioAge: Int
) : Serializable
