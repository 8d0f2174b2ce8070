/*
 * Holds only a title; being Serializable, it fits in a Bundle.
 */
package com.solvilin.client.data.response

import java.io.Serializable

data class PeriodItem(
    val title: String
) : Serializable
