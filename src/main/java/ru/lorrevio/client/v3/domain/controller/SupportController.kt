package ru.lorrevio.client.v3.domain.controller

import ru.lorrevio.client.v2.network.api.data.IApiData
import ru.lorrevio.client.v2.network.api.error.data.SupportFormInvalidData
import ru.lorrevio.client.v2.network.api.retrofit.response.RetrofitErrorResponse
import java.io.ByteArrayOutputStream
import unnamed.ApiCalls
import ru.lorrevio.client.v2.network.MambaNetworkCallsManager
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo
import unnamed.SupportFormCallback

/**
 * Controller exposes only one method to submit user's support request.
 */
class SupportController(private val mambaNetworkCallsManager: MambaNetworkCallsManager) : ApiCallController() {

    /**
     * Request to send support request form with the files and fields listed in parameters.
     *
     * @param bitmapStream   Image file contents
     * @param name           Name of the member
     * @param login          Login of the member
     * @param email          E-mail of the member
     * @param text           Message to send
     * @param callback       Callback for the support form request.
     */
    fun sendSupportForm(
        bitmapStream: ByteArrayOutputStream?, name: String, login: String,
        email: String, text: String, callback: SupportFormCallback
    ) {
        val dataRequest = SupportFormRequestCallback()
        // bitmapStream may be null and is passed through as is.
        val call = mambaNetworkCallsManager.sendSupportForm(bitmapStream, name, login, email, text, dataRequest)
        executeCall(call, callback)
    }

    /**
     * Callback for retrofit Support Form Request.
     * */
    private inner class SupportFormRequestCallback : DataCallback<IApiData, SupportFormCallback>() {
        override fun deliverResponse(responseData: IApiData, callback: SupportFormCallback) {
            callback.onSuccess()
        }

        override fun onEmptyResponse(callback: SupportFormCallback) {
            callback.onSuccess()
        }

        override fun deliverError(processErrorInfo: ProcessErrorInfo, callback: SupportFormCallback) {
            // Only an error whose response is a RetrofitErrorResponse carrying
            // SupportFormInvalidData gets field-level handling. Any other error, or a missing
            // errorApiError, goes to onError.
            val response = apiError?.response
            val errorData = (response as? RetrofitErrorResponse)?.data
            val supportData = errorData as? SupportFormInvalidData
            if (null == supportData) {
                callback.onError(processErrorInfo)
                return
            }

            // A "2many" entry takes priority over every other field: onTooMany is reported and the
            // field list is not.
            for (field in supportData.fields) {
                if (field == "2many") {
                    callback.onTooManyRequests()
                    return
                }
            }

            // An empty field list still goes to onFieldErrors, not onError.
            callback.onFieldsError(supportData.fields)
        }

        override val callback: SupportFormCallback? get() {
            return resolveCallback<SupportFormCallback>(this)
        }
    }

    companion object {
        @JvmField
        val cacheFlags = DEFAULT_FLAGS or ApiCalls.CALL_FLAGS
    }
}
