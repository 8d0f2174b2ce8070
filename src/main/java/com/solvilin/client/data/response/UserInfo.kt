package com.solvilin.client.data.response

import java.io.Serializable

/**
 * The signed-in member with the flags that decide the screen after sign-in.
 */
data class UserInfo(
    val firstName: String,
    val email: String,
    val clientID: String,
    val passwordReset: Boolean,
    val pendingPolicies: ArrayList<Policies>?,
    val pendingProperties: Boolean
) : Serializable
