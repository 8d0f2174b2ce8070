/*
 * Sends a sign-in request with email and password as a JSON body; the returned Call is unsent
 * until executed.
 */
package com.solvilin.client.data.network

import com.solvilin.client.data.response.UserInfo
import retrofit2.Call

class PostRepository(
    val apiService: RestApiService
) {

    fun postLogin(email: String, password: String): Call<UserInfo> {
        return apiService.postLogin(hashMapOf("email" to email, "password" to password))
    }

}
