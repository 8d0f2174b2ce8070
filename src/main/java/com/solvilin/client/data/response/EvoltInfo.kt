/*
 * Pairs Evolt scan data with MHR data; both are nullable, and isLoading defaults to true.
 */
package com.solvilin.client.data.response

import java.io.Serializable

data class EvoltInfo(
    var evoltData: EvoltScanInfo?,
    var mhrDataInfo: MHRDataInfo?,
    var isLoading : Boolean = true
) : Serializable
