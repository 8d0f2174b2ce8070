/*
 * Requests scan records for an email, sent as a query parameter, through the given service.
 */
package com.solvilin.client.data.network

import com.solvilin.client.data.response.EvoltScanInfo
import retrofit2.Call

class EvoltRepository(
    val apiService: RestApiService
) {

    fun getEvoltRecords(email: String): Call<EvoltScanInfo> {
        return apiService.getEvoltRecords(email)
    }

}
