/*
 * A policy's id and title, as listed in UserInfo.pendingPolicies.
 */
package com.solvilin.client.data.response

import java.io.Serializable

data class Policies(
    val id: Int,
    val title: String
) : Serializable
