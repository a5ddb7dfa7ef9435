/*
 * Sends call-related requests through NetworkManager and reports each outcome to a callback the
 * caller supplies. Every public request method builds a fresh listener, passes it to the
 * NetworkManager method that makes the request, and hands the returned request plus the callback
 * to execute from BaseController. Listeners get that callback back with unbindCallback(this). The
 * authorize and token listeners forward response data and drop errors when isIgnored() is true.
 * The three call-id listeners report success for any response, with or without a body.
 */
package ru.lorrevio.client.v3.domain.controller

import ru.lorrevio.client.v2.network.api.data.IApiData
import ru.lorrevio.client.v2.network.api.data.calls.IAccessToken
import ru.lorrevio.client.v2.network.api.data.calls.IAuthorizeCall
import unnamed.AccessTokenCallback
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks.ApiCallback
import ru.lorrevio.client.v3.domain.network.resolve.IgnoreAlgorithm
import unnamed.AuthorizeCallback
import unnamed.NetworkManager
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo

class CallController(private val networkManager: NetworkManager) : BaseController() {

    fun authorizeCall(calleeId: Int, authorizeCallback: AuthorizeCallback) {
        val listener = createInitListener()
        execute(networkManager.requestAuthorization(calleeId, listener), authorizeCallback)
    }

    /**
     * ignoreApiEvents has a default but comes before a parameter without one, so a caller who
     * leaves it out must name the callback, e.g. requestAccessToken(accessTokenCallback = cb).
     */
    fun requestAccessToken(ignoreApiEvents: Boolean = false, accessTokenCallback: AccessTokenCallback) {
        val listener = createTokenListener().apply {
            // Both ignore algorithms are set inside apply, before execute runs, so they are in
            // place before any response arrives. With false, the listener keeps the values
            // ResponseListener starts with.
            if (ignoreApiEvents) {
                ignoreApiErrorAlgorithm = IgnoreAlgorithm.ignoreAll()
                ignoreNoticeAlgorithm = IgnoreAlgorithm.ignoreAll()
            }
        }
        execute(networkManager.getAccessToken(listener), accessTokenCallback)
    }

    fun fetchByCallId(callId: String, apiCallback: ApiCallback) {
        val listener = CallIdResponseListener()
        execute(networkManager.getCallById(callId, listener), apiCallback)
    }

    fun fetchStatusByCallId(callId: String, apiCallback: ApiCallback) {
        val listener = CallIdStatusListener()
        execute(networkManager.getCallStatus(callId, listener), apiCallback)
    }

    fun cancelByCallId(callId: String, apiCallback: ApiCallback) {
        val listener = CallIdCancelListener()
        execute(networkManager.cancelCall(callId, listener), apiCallback)
    }

    fun createInitListener() = object : BaseController.ResponseListener<IAuthorizeCall>() {
        // Looked up lazily on first use and then cached, so onError and onSuccess share one
        // lookup. The as? cast turns a callback of another type into null, and then neither
        // outcome reaches anyone.
        val storedCallback: AuthorizeCallback? by lazy { unbindCallback(this) as? AuthorizeCallback }

        override fun onError(processErrorInfo: ProcessErrorInfo) {
            if (isIgnored().not()) {
                storedCallback?.onError(processErrorInfo)
            }
        }

        override fun onSuccess(responseData: IAuthorizeCall?) {
            // A missing callback or a null responseData ends here with no call at all. Otherwise
            // only the payload field is passed on, not the whole response.
            storedCallback?.let { callback ->
                responseData?.let {
                    callback.onSuccess(it.payload)
                }
            }
        }
    }

    fun createTokenListener() = object : BaseController.ResponseListener<IAccessToken>() {
        val storedCallback: AccessTokenCallback? by lazy { unbindCallback(this) as? AccessTokenCallback }

        override fun onError(processErrorInfo: ProcessErrorInfo) {
            if (isIgnored().not()) {
                storedCallback?.onError(processErrorInfo)
            }
        }

        override fun onSuccess(responseData: IAccessToken?) {
            storedCallback?.let { callback ->
                responseData?.let {
                    // Unlike the authorize listener, this hands the whole IAccessToken to
                    // onAccessToken; a null body is still dropped.
                    callback.onAccessToken(it)
                }
            }
        }
    }

    /**
     * Reports success for both a null and a non-null body and never reads responseData, so the
     * caller learns only that the request finished. The status and cancel listeners below behave
     * the same way.
     */
    private inner class CallIdResponseListener : NullableApiResponse<IApiData, ApiCallback>() {

        override fun onNonullResponse(responseData: IApiData, callback: ApiCallback) {
            callback.onSuccess()
        }

        override fun onNullResponse(callback: ApiCallback) {
            callback.onSuccess()
        }

        override fun onUnresolvedError(processErrorInfo: ProcessErrorInfo, callback: ApiCallback) {
            callback.onError(processErrorInfo)
        }

        override fun unbindCallback(): ApiCallback? {
            // The plain as cast keeps null as null but throws ClassCastException when the stored
            // callback has another type, unlike the as? casts in the listeners above.
            return unbindCallback(this) as ApiCallback?
        }
    }

    private inner class CallIdStatusListener : NullableApiResponse<IApiData, ApiCallback>() {

        override fun onNonullResponse(responseData: IApiData, callback: ApiCallback) {
            callback.onSuccess()
        }

        override fun onNullResponse(callback: ApiCallback) {
            callback.onSuccess()
        }

        override fun onUnresolvedError(processErrorInfo: ProcessErrorInfo, callback: ApiCallback) {
            callback.onError(processErrorInfo)
        }

        override fun unbindCallback(): ApiCallback? {
            return unbindCallback(this) as ApiCallback?
        }
    }

    private inner class CallIdCancelListener : NullableApiResponse<IApiData, ApiCallback>() {

        override fun onNonullResponse(responseData: IApiData, callback: ApiCallback) {
            callback.onSuccess()
        }

        override fun onNullResponse(callback: ApiCallback) {
            callback.onSuccess()
        }

        override fun onUnresolvedError(processErrorInfo: ProcessErrorInfo, callback: ApiCallback) {
            callback.onError(processErrorInfo)
        }

        override fun unbindCallback(): ApiCallback? {
            return unbindCallback(this) as ApiCallback?
        }
    }
}
