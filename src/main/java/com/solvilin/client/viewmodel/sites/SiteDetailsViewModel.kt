/*
 * Loads the signed-in member's site from the server for a screen to observe. getSiteDetails reads
 * the stored client ID and raises the loading flag. When the answer arrives it lowers the flag,
 * then posts either the site, after saving its propertiesRequired flag, or an error built by the
 * shared network-error helpers.
 */
package com.solvilin.client.viewmodel.sites

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.solvilin.client.data.providers.RepositoryProvider
import com.solvilin.client.data.response.NetworkErrorInfo
import com.solvilin.client.data.response.SiteDetailsInfo
import com.solvilin.client.helpers.PreferenceHelper
import com.solvilin.client.helpers.PreferenceHelper.get
import com.solvilin.client.helpers.PreferenceHelper.set
import com.solvilin.client.viewmodel.failureErrorInfo
import com.solvilin.client.viewmodel.responseErrorInfo
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SiteDetailsViewModel(application: Application) : AndroidViewModel(application) {

    private val getRepository = RepositoryProvider.provideGetRepository(application)

    private val siteDetails = MutableLiveData<SiteDetailsInfo?>()
    val siteDetailsLiveData: LiveData<SiteDetailsInfo?> = siteDetails

    private val isLoading = MutableLiveData<Boolean>()
    fun isViewLoading(): LiveData<Boolean> = isLoading

    private val _onMessageError = MutableLiveData<NetworkErrorInfo>()
    val onMessageError: LiveData<NetworkErrorInfo> = _onMessageError

    /**
     * API call to fetch the signed-in member's site; stores whether the site asks for properties.
     */
    fun getSiteDetails() {
        val pfs = PreferenceHelper.defaultPrefs(getApplication())
        // A missing clientID, which LoginViewModel stores after sign-in, becomes an empty string,
        // and the request is still sent.
        val clientId: String = pfs.get<String>("clientID") ?: ""
        isLoading.value = true
        getRepository.getSiteDetails(clientId).enqueue(object : Callback<SiteDetailsInfo> {
            override fun onFailure(call: Call<SiteDetailsInfo>, t: Throwable) {
                isLoading.value = false
                _onMessageError.value = failureErrorInfo(getApplication(), t)
            }

            override fun onResponse(call: Call<SiteDetailsInfo>, response: Response<SiteDetailsInfo>) {
                isLoading.value = false
                val site = response.body()
                // A 2xx answer with no body takes the error path. A 204, for example, is outside
                // 400..499, so responseErrorInfo reports NoResponse with its standard text.
                if (response.isSuccessful && site != null) {
                    // The flag is saved before the site is posted, so an observer reading it on
                    // the update sees the new value.
                    pfs["propertiesRequired"] = site.propertiesRequired
                    siteDetails.value = site
                } else {
                    _onMessageError.value = responseErrorInfo(getApplication(), response)
                }
            }
        })
    }
}
