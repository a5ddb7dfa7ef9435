package ru.lorrevio.client.v3.domain.controller

import ru.lorrevio.client.core_module.sharing.SharingContent
import ru.lorrevio.client.core_module.sharing.SharingMethod
import ru.lorrevio.client.v2.network.api.data.IApiData
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.SharingUrlsResponse
import unnamed.ApiCalls
import ru.lorrevio.client.v2.network.MambaNetworkCallsManager
import unnamed.DataResultCallback
import unnamed.ProcessErrorInfo
import unnamed.PushCallback

/**
 * Sharing Controller is responsible to pass and receive sharing information.
 */
class SharingController(private val networkCallsManager: MambaNetworkCallsManager) : ApiCallController() {

    /**
     * Request sharing URLS corresponding to given sharing content.
     *
     * @param sharingContent Sharing content that can be used for sharing via Sharing API.
     * @param callback Sharing URLS result holder required to obtain the response.
     */
    fun requestSharingUrls(sharingContent: SharingContent, callback: DataResultCallback<SharingUrlsResponse>) {
        // A new SharingUrlsCallback is created for every request, so concurrent requests do not
        // share state.
        val dataCall = networkCallsManager.getSharingUrls(sharingContent, SharingUrlsCallback())
        executeCall(dataCall, callback)
    }

    /**
     * Send information that the given sharing content was shared with the given method.
     */
    fun sendSharing(sharingContent: SharingContent, method: SharingMethod, callback: PushCallback) {
        // This reuses PushCallback because only success or failure is reported back, with no
        // payload.
        executeCall(networkCallsManager.hitShared(sharingContent, method, SharingSendCallback()), callback)
    }

    /**
     * The response reaches the caller unchanged. Unlike SharingSendCallback, no empty-body
     * override is given here.
     */
    private inner class SharingUrlsCallback : ConfigurableCallback<SharingUrlsResponse, DataResultCallback<SharingUrlsResponse>>() {
        override fun deliverResponse(responseData: SharingUrlsResponse, callback: DataResultCallback<SharingUrlsResponse>) {
            callback.onResult(responseData)
        }

        override fun deliverError(processErrorInfo: ProcessErrorInfo, callback: DataResultCallback<SharingUrlsResponse>) {
            callback.onError(processErrorInfo)
        }

        override val callback: DataResultCallback<SharingUrlsResponse>? get() {
            return resolveCallback<DataResultCallback<SharingUrlsResponse>>(this)
        }
    }

    /**
     * An empty body counts as success, since the hit only needs to be accepted.
     */
    private inner class SharingSendCallback : DataCallback<IApiData, PushCallback>() {
        override fun deliverResponse(responseData: IApiData, callback: PushCallback) {
            callback.onSuccess()
        }

        override fun onEmptyResponse(callback: PushCallback) {
            callback.onSuccess()
        }

        override fun deliverError(processErrorInfo: ProcessErrorInfo, callback: PushCallback) {
            callback.onError(processErrorInfo)
        }

        override val callback: PushCallback? get() {
            return resolveCallback<PushCallback>(this)
        }
    }

    companion object {
        @JvmField
        val cacheFlags = DEFAULT_FLAGS or ApiCalls.CALL_FLAGS
    }
}
