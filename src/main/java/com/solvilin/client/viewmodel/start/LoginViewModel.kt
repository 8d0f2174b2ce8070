/*
 * Backs the sign-in form. As the user types, the two validation methods feed the email-error and
 * button-state observables. postLogin sends the credentials and raises the loading flag until the
 * answer arrives, then either saves the member's details to preferences and posts the user, or
 * posts an error from the shared helpers.
 */
package com.solvilin.client.viewmodel.start

import android.app.Application
import android.util.Patterns
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.solvilin.client.data.providers.RepositoryProvider
import com.solvilin.client.data.response.NetworkErrorInfo
import com.solvilin.client.data.response.Policies
import com.solvilin.client.data.response.UserInfo
import com.solvilin.client.helpers.PreferenceHelper
import com.solvilin.client.helpers.PreferenceHelper.set
import com.solvilin.client.viewmodel.failureErrorInfo
import com.solvilin.client.viewmodel.responseErrorInfo
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LoginViewModel(application: Application) : AndroidViewModel(application) {

    private val postRepository = RepositoryProvider.providePostRepository(application)

    private val userData = MutableLiveData<UserInfo?>()
    val userLiveData: LiveData<UserInfo?> = userData

    private val isLoading = MutableLiveData<Boolean>()
    fun isViewLoading(): LiveData<Boolean> = isLoading

    private val _onMessageError = MutableLiveData<NetworkErrorInfo>()
    val onMessageError: LiveData<NetworkErrorInfo> = _onMessageError

    /**
     * true means the email is invalid.
     */
    private val _onValidateEmail = MutableLiveData<Boolean>()
    val onValidateEmail: LiveData<Boolean> = _onValidateEmail

    /**
     * true means the form may be sent.
     */
    private val _onValidateButton = MutableLiveData<Boolean>()
    val onValidateButton: LiveData<Boolean> = _onValidateButton

    /**
     * An empty field is not reported as invalid.
     */
    fun validateEmailValidOrNot(email: String) {
        // For "" this posts false, so a cleared field shows no error; for "abc" it posts true.
        _onValidateEmail.value = email.isNotEmpty() && !isEmail(email)
    }

    fun validateButton(email: String, password: String) {
        // Unlike the email check, an empty email counts as invalid here. A password of spaces
        // passes, since only emptiness is checked.
        _onValidateButton.value = isEmail(email) && password.isNotEmpty()
    }

    /**
     * matches() requires the whole text to fit the pattern, not just a part of it.
     */
    private fun isEmail(text: String) = Patterns.EMAIL_ADDRESS.matcher(text).matches()

    /**
     * API call to sign in. On success the member's details and flags are stored before the user
     * is posted, since the screen reads them on its way on.
     */
    fun postLogin(email: String, password: String) {
        isLoading.value = true
        postRepository.postLogin(email, password).enqueue(object : Callback<UserInfo> {
            override fun onFailure(call: Call<UserInfo>, t: Throwable) {
                isLoading.value = false
                _onMessageError.value = failureErrorInfo(getApplication(), t)
            }

            override fun onResponse(call: Call<UserInfo>, response: Response<UserInfo>) {
                isLoading.value = false
                val user = response.body()
                if (response.isSuccessful && user != null) {
                    val pfs = PreferenceHelper.defaultPrefs(getApplication())
                    pfs["email"] = user.email
                    // clientID is the key SiteDetailsViewModel reads back for its request.
                    pfs["clientID"] = user.clientID
                    pfs["passwordReset"] = user.passwordReset
                    // A null list is stored as the JSON "[]", so readers always find an array
                    // under this key.
                    pfs["pendingPolicies"] = Gson().toJson(user.pendingPolicies ?: ArrayList<Policies>())
                    pfs["pendingProperties"] = user.pendingProperties
                    userData.value = user
                } else {
                    // A 401 whose body is {"message": "..."} posts NoDataMessage with that text;
                    // an unparseable body gives an empty message.
                    _onMessageError.value = responseErrorInfo(getApplication(), response)
                }
            }
        })
    }
}
