/*
 * Declares the app's HTTP endpoints as Retrofit methods and builds clients for three hosts. Each
 * method returns a Call that sends nothing until it is executed or enqueued, and Gson turns the
 * JSON reply into the declared type. The three factories differ only in base URL and share build.
 */
package com.solvilin.client.data.network

import android.app.Application
import android.os.Handler
import android.os.Looper
import com.solvilin.client.R
import com.solvilin.client.data.response.EvoltScanInfo
import com.solvilin.client.data.response.MHRDataInfo
import com.solvilin.client.data.response.SiteDetailsInfo
import com.solvilin.client.data.response.UserInfo
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface RestApiService {

    @POST("login")
    fun postLogin(@Body credentials: HashMap<String, String>): Call<UserInfo>

    @GET("members/{clientID}/site")
    fun getSiteDetails(@Path("clientID") clientID: String): Call<SiteDetailsInfo>

    /**
     * The email goes in the query string as records?email=..., URL-encoded.
     */
    @GET("records")
    fun getEvoltRecords(@Query("email") email: String): Call<EvoltScanInfo>

    @GET("clients/{clientID}")
    fun getMHRByClientId(@Path("clientID") clientID: String): Call<MHRDataInfo>

    /**
     * Base URLs are settings in res/values. Callbacks run on the main thread, where the view
     * models set their LiveData.
     */
    companion object Factory {
        fun create(application: Application): RestApiService {
            return build(application.getString(R.string.apiBaseUrl))
        }

        fun createEvolt(application: Application, infinityType: String): RestApiService {
            // Retrofit rejects a base URL whose path does not end in a slash, hence the trailing
            // "/" after infinityType.
            return build(application.getString(R.string.evoltBaseUrl) + infinityType + "/")
        }

        fun createMHR(application: Application, infinityType: String): RestApiService {
            return build(application.getString(R.string.mhrBaseUrl) + infinityType + "/")
        }

        private fun build(baseUrl: String): RestApiService {
            // Each built client gets its own Handler; every Retrofit callback is posted as a
            // Runnable to the main looper's queue.
            val mainHandler = Handler(Looper.getMainLooper())
            return Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor { mainHandler.post(it) }
                .build()
                .create(RestApiService::class.java)
        }
    }
}
