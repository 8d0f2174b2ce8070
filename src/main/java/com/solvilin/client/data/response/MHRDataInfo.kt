/*
 * Gson model of an MHR record; the JSON key 85mhr maps to nullable mhr85.
 */
package com.solvilin.client.data.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MHRDataInfo(
    var clientId: String,
    @SerializedName("85mhr") var mhr85: Int?,
    var date: String?
) : Serializable
