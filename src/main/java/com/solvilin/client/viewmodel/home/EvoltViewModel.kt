/*
 * Fetches body-scan records for the stored email and publishes them to the UI through
 * evoltScanLiveData, or reports failures through two separate error streams. getEvoltData runs
 * first. When the build's appType resource matches InfinityBeyondFitness, it hands off to
 * getMHRRecords, which publishes a combined EvoltInfo only after the heart-rate request also
 * succeeds. Both callbacks write the same evoltScanData, so the last successful path decides what
 * observers see. Scan failures go to onMessageError and heart-rate failures to onMHRMessageError.
 */
package com.solvilin.client.viewmodel.home

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.solvilin.client.OFSApplication
import com.solvilin.client.R
import com.solvilin.client.data.providers.RepositoryProvider
import com.solvilin.client.data.response.EvoltInfo
import com.solvilin.client.data.response.EvoltScanInfo
import com.solvilin.client.data.response.MHRDataInfo
import com.solvilin.client.data.response.NetworkErrorInfo
import com.solvilin.client.data.response.NetworkErrorType
import com.solvilin.client.extensions.LogEx
import com.solvilin.client.helpers.PreferenceHelper
import com.solvilin.client.helpers.PreferenceHelper.get
import com.solvilin.client.view.activity.AppType
import com.solvilin.client.view.adapters.home.EvoltInfinityType
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class EvoltViewModel(application: Application): AndroidViewModel(application) {

    /**
     * Starts as null so observers first receive an empty result; this class only ever replaces it
     * with a non-null EvoltInfo and never resets it.
     */
    private val evoltScanData = MutableLiveData<EvoltInfo?>().apply { value = null }
    val evoltScanLiveData: LiveData<EvoltInfo?> = evoltScanData

    /**
     * Carries EvoltError failures from the scan request only.
     */
    private val _onMessageError = MutableLiveData<NetworkErrorInfo>()
    val onMessageError: LiveData<NetworkErrorInfo> = _onMessageError

    /**
     * Carries HeartRate failures from getMHRRecords, kept apart so the UI can tell which request
     * failed.
     */
    private val _onMHRMessageError = MutableLiveData<NetworkErrorInfo>()
    val onMHRMessageError: LiveData<NetworkErrorInfo> = _onMHRMessageError

    /**
     * The two repositories are built from different EvoltInfinityType values, one for scan records
     * and one for heart-rate data.
     */
    private val evoltRepository = RepositoryProvider.provideEvoltRepository(application,
        EvoltInfinityType.Evolt.value
    )

    private val mhrRepository = RepositoryProvider.provideMHR(application,
        EvoltInfinityType.Infinity.value
    )

    /**
     * API call to fetch evolt data
     */
    fun getEvoltData() {
        // A missing stored email becomes an empty string, and the request is still sent with it.
        val email: String = PreferenceHelper.defaultPrefs(context = OFSApplication.context).get<String>("email", null) ?: ""

        // The call is asynchronous; every outcome is handled in the callback below.
        evoltRepository.getEvoltRecords(email).enqueue(object : Callback<EvoltScanInfo> {
            override fun onFailure(call: Call<EvoltScanInfo>, t: Throwable) {
                val networkErrorInfo =
                    NetworkErrorInfo(
                        NetworkErrorType.EvoltError.ordinal, ""
                    )
                _onMessageError.value = networkErrorInfo
            }

            override fun onResponse(call: Call<EvoltScanInfo>, response: Response<EvoltScanInfo>) {
                if (response.isSuccessful) {
                    // A successful response with a null body publishes nothing to either LiveData.
                    response.body()?.let { evoltScanInfo ->
                        if(evoltScanInfo.type == "success") {
                            // If context or resources is null, the left side is null and the
                            // comparison is false, so the non-Beyond path is taken.
                            val isBeyond = OFSApplication.context?.resources?.getInteger(
                                R.integer.appType
                            ) == AppType.InfinityBeyondFitness.ordinal
                            if (isBeyond) {
                                // The scan result is not published here; getMHRRecords publishes
                                // it together with the heart-rate data.
                                getMHRRecords(evoltScanInfo)
                            } else {
                                evoltScanData.value =
                                    EvoltInfo(
                                        evoltData = evoltScanInfo,
                                        mhrDataInfo = null
                                    )
                            }
                        } else {
                            // An HTTP-successful reply whose type is anything other than "success"
                            // is still reported as an EvoltError.
                            val networkErrorInfo =
                                NetworkErrorInfo(
                                    NetworkErrorType.EvoltError.ordinal, ""
                                )
                            _onMessageError.value = networkErrorInfo
                        }
                    }
                } else {
                    val networkErrorInfo =
                        NetworkErrorInfo(
                            NetworkErrorType.EvoltError.ordinal, ""
                        )
                    // On an HTTP error, Beyond builds still request heart-rate data with null scan
                    // data. A later success then publishes EvoltInfo with evoltData null, and
                    // networkErrorInfo is used only on the non-Beyond branch.
                    val isBeyond = OFSApplication.context?.resources?.getInteger(
                        R.integer.appType
                    ) == AppType.InfinityBeyondFitness.ordinal
                    if (isBeyond) {
                        getMHRRecords(null)
                    } else {
                        _onMessageError.value = networkErrorInfo
                    }
                }
            }
        })
    }


    /**
     * Publishes to evoltScanData only when the status code is exactly 200 and mhr85 is non-null;
     * every other outcome posts a HeartRate error.
     */
    fun getMHRRecords(evoltScanInfo: EvoltScanInfo?) {
        // A missing stored client ID becomes an empty string, and the request is still sent.
        val clientId: String = PreferenceHelper.defaultPrefs(context = OFSApplication.context).get<String>("clientID", null) ?: ""

        mhrRepository.getMHRByClientId(clientId).enqueue(object : Callback<MHRDataInfo> {
            override fun onFailure(call: Call<MHRDataInfo>, t: Throwable) {
                val networkErrorInfo =
                    NetworkErrorInfo(
                        NetworkErrorType.HeartRate.ordinal, ""
                    )
                _onMHRMessageError.value = networkErrorInfo
            }

            override fun onResponse(call: Call<MHRDataInfo>, response: Response<MHRDataInfo>) {
                if (response.isSuccessful) {
                    if (response.body() != null) {
                        response.body()?.let { mhrDataInfo ->
                            LogEx.d(TAG, "Data MHR &${response.body()}")
                            // isSuccessful accepts any 2xx status, so a 201 or 204 with a body
                            // still reaches the error branch here.
                            if (response.code() == 200) {
                                // A null mhr85 counts as unusable data and becomes an error even
                                // though the request succeeded.
                                if(mhrDataInfo.mhr85 != null) {
                                    evoltScanData.value =
                                        EvoltInfo(
                                            evoltData = evoltScanInfo,
                                            mhrDataInfo = mhrDataInfo
                                        )
                                } else {
                                    val networkErrorInfo =
                                        NetworkErrorInfo(
                                            NetworkErrorType.HeartRate.ordinal, ""
                                        )
                                    _onMHRMessageError.value = networkErrorInfo
                                }
                            } else {
                                val networkErrorInfo =
                                    NetworkErrorInfo(
                                        NetworkErrorType.HeartRate.ordinal, ""
                                    )
                                _onMHRMessageError.value = networkErrorInfo
                            }
                        }

                    } else {
                        LogEx.d(TAG, "response body is null")
                        val networkErrorInfo =
                            NetworkErrorInfo(
                                NetworkErrorType.HeartRate.ordinal, ""
                            )
                        _onMHRMessageError.value = networkErrorInfo
                    }
                } else {
                    val networkErrorInfo =
                        NetworkErrorInfo(
                            NetworkErrorType.HeartRate.ordinal, ""
                        )
                    _onMHRMessageError.value = networkErrorInfo
                }
            }
        })
    }

    companion object {
        /**
         * Tag passed to LogEx.d for this class's log lines.
         */
        const val TAG = "EvoltViewModel"
    }
}
