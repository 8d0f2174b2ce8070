package com.solvilin.client.data.response

/**
 * errorType is the ordinal of a NetworkErrorType; msg is the text to show, empty where there is none.
 */
data class NetworkErrorInfo(
    val errorType: Int,
    val msg: String
)
