/*
 * Wraps the REST service's client-ID MHR lookup and returns an unexecuted Retrofit Call, which the
 * caller must execute or enqueue.
 */
package com.solvilin.client.data.network

import com.solvilin.client.data.response.MHRDataInfo
import retrofit2.Call

class MhrRepository(
    val apiService: RestApiService
) {

    fun getMHRByClientId(clientID: String): Call<MHRDataInfo> {
        return apiService.getMHRByClientId(clientID)
    }

}
