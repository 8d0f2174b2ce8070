/*
 * Gson model of an Evolt scan response: type and status, the list of scan entries, and member
 * details mapped from snake_case JSON keys.
 */
package com.solvilin.client.data.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.ArrayList

/**
 * Java serialization succeeds only if EvoltDataInfo is serializable too.
 */
data class EvoltScanInfo(
    val type: String,
    val status: Int,
    val data: ArrayList<EvoltDataInfo>,
    @SerializedName("member_id") val memberID: Int,
    @SerializedName("member_scans") val memberScans: Int,
    @SerializedName("member_height") val memberHeight: Int,
    @SerializedName("member_email") val memberEmail: String,
    @SerializedName("member_firstname") val memberFirstName: String,
    @SerializedName("member_lastname") val memberLastName: String,
    @SerializedName("member_dob") val memberDob: String
) : Serializable
