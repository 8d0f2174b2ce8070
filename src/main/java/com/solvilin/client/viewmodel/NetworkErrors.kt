package com.solvilin.client.viewmodel

import android.app.Application
import com.solvilin.client.R
import com.solvilin.client.data.response.NetworkErrorInfo
import com.solvilin.client.data.response.NetworkErrorType
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Response
import java.net.ConnectException
import java.net.UnknownHostException

/**
 * A request that failed: no connection to the server, or an answer that could not be read.
 */
fun failureErrorInfo(application: Application, t: Throwable): NetworkErrorInfo {
    return if (t is ConnectException || t is UnknownHostException) {
        NetworkErrorInfo(NetworkErrorType.NoInternetMessage.ordinal, "")
    } else {
        NetworkErrorInfo(NetworkErrorType.NoResponse.ordinal, application.getString(R.string.noResponseText))
    }
}

/**
 * An answer without the expected body: a rejection (4xx) carries the server's message, anything
 * else counts as no answer.
 */
fun responseErrorInfo(application: Application, response: Response<*>): NetworkErrorInfo {
    if (response.code() in 400..499) {
        val message = try {
            JSONObject(response.errorBody()?.string() ?: "").optString("message")
        } catch (e: JSONException) {
            ""
        }
        return NetworkErrorInfo(NetworkErrorType.NoDataMessage.ordinal, message)
    }
    return NetworkErrorInfo(NetworkErrorType.NoResponse.ordinal, application.getString(R.string.noResponseText))
}
