/*
 * Requests site details for a client ID; the Call runs only when executed or enqueued.
 */
package com.solvilin.client.data.network

import com.solvilin.client.data.response.SiteDetailsInfo
import retrofit2.Call

class GetRepository(
    val apiService: RestApiService
) {

    fun getSiteDetails(clientID: String): Call<SiteDetailsInfo> {
        return apiService.getSiteDetails(clientID)
    }

}
