package com.solvilin.client.data.response

import java.io.Serializable

/**
 * A session as its row shows it.
 */
data class SessionInfo(
    val name: String,
    val startTime: String
) : Serializable
