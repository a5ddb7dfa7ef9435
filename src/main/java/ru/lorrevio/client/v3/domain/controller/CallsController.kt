/*
 * Issues call-related API requests. Each public method creates a request handler, asks the
 * ApiCalls manager for the matching IApiCall, and runs it with executeCall, which binds the
 * caller's callback to that handler. When the response or error arrives, the handler finds the
 * bound callback through resolveCallback and forwards the result. The PushCallback handlers report
 * success for any response, empty or not, while the authorize and access-token handlers pass on
 * only non-null payloads. Resolvable errors are left to the shared resolution in
 * ErrorHandlingCallback and never reach these callbacks.
 */
package ru.lorrevio.client.v3.domain.controller

import ru.lorrevio.client.v2.network.api.data.IApiData
import ru.lorrevio.client.v2.network.api.data.calls.IAccessToken
import ru.lorrevio.client.v2.network.api.data.calls.IAuthorizeCall
import unnamed.AccessTokenCallback
import unnamed.ApiCalls
import unnamed.AuthorizeCallback
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks.Callback as CallbackBase
import unnamed.IgnorePolicies
import unnamed.ProcessErrorInfo
import unnamed.PushCallback

class CallsController(private val networkManager: ApiCalls) : ApiCallController() {

    fun loadCall(callId: String, callback: PushCallback) {
        val handler = LoadCallCallback()

        executeCall(networkManager.acceptCall(callId, handler), callback)
    }

    fun authorize(calleeId: Long, callback: AuthorizeCallback) {
        val handler = createAuthorizeHandler()

        executeCall(networkManager.authorizeCall(calleeId, handler), callback)
    }

    fun createAuthorizeHandler(): ErrorHandlingCallback<IAuthorizeCall> {
        return AuthorizeCallHandler()
    }

    /**
     * The handler is returned typed as ErrorHandlingCallback, which still exposes the
     * BaseApiRequest setters that requestAccessToken calls.
     */
    fun createAccessTokenHandler(): ErrorHandlingCallback<IAccessToken> {
        return AccessTokenHandler()
    }

    fun requestAccessToken(ignoreApiEvents: Boolean, callback: AccessTokenCallback) {
        val handler = createAccessTokenHandler()

        // Both constructor-set policies are replaced with IgnorePolicies.ignore(). This must
        // happen before executeCall runs the request.
        if (ignoreApiEvents) {
            handler.setStatusCode(IgnorePolicies.ignore())
            handler.setErrorMessage(IgnorePolicies.ignore())
        }

        executeCall(networkManager.getCallAccessToken(handler), callback)
    }

    fun removeCall(callId: String, callback: PushCallback) {
        val handler = CancelCallCallback()

        executeCall(networkManager.hangUpCall(callId, handler), callback)
    }

    fun updateCall(callId: String, callback: PushCallback) {
        val handler = UpdateCallCallback()

        executeCall(networkManager.startVideoCall(callId, handler), callback)
    }

    /**
     * The getter resolves the bound PushCallback again on every read, and success is reported
     * whether or not the response carries data.
     */
    inner class LoadCallCallback : DataCallback<IApiData, PushCallback>() {
        override val callback: PushCallback?
            get() = resolveCallback(this)
        override fun deliverResponse(responseData: IApiData, callback: PushCallback) {
            callback.onSuccess()
        }

        override fun onEmptyResponse(cb: PushCallback) {
            cb.onSuccess()
        }

        override fun deliverError(processErrorInfo: ProcessErrorInfo, callback: PushCallback) {
            callback.onError(processErrorInfo)
        }
    }

    inner class AuthorizeCallHandler : ErrorHandlingCallback<IAuthorizeCall>() {

        /**
         * The lazy delegate resolves the bound callback on the first read and keeps that result
         * for every later read, null included.
         */
        val callback : AuthorizeCallback?
                get() = lazyCallback
        private val lazyCallback by lazy {
            findAuthorizeCallback(this@CallsController, this@AuthorizeCallHandler)
        }

        override fun handleErrorInfo(processErrorInfo: ProcessErrorInfo) {
            if (isErrorResolvable) {
                return
            }

            val callback = this.callback ?: return

            callback.onError(processErrorInfo)
        }

        /**
         * If a callback is bound but the payload is null, the response is dropped silently and
         * neither onSuccess nor onError is called.
         */
        override fun onResponse(responseData: IAuthorizeCall?) {

            val cb = this.callback ?: return

            responseData?.let {
                cb.onSuccess(it.payload)
            }
        }

        /**
         * The result is null when nothing is bound or when the bound callback is not an
         * AuthorizeCallback.
         */
        private fun findAuthorizeCallback(
                controller: CallsController,
                handler: AuthorizeCallHandler): AuthorizeCallback? =
                controller.resolveCallback<CallbackBase>(handler) as? AuthorizeCallback
    }

    inner class AccessTokenHandler : ErrorHandlingCallback<IAccessToken>() {

        val callback : AccessTokenCallback?
                get() = lazyCallback
        /**
         * As in AuthorizeCallHandler, the callback is resolved once and cached, even when the
         * result is null.
         */
        private val lazyCallback by lazy {
            findAccessTokenCallback(this@CallsController, this@AccessTokenHandler)
        }

        override fun handleErrorInfo(processErrorInfo: ProcessErrorInfo) {
            if (isErrorResolvable) {
                return
            }
            val callback = this.callback ?: return

            callback.onError(processErrorInfo)
        }

        /**
         * Only a non-null IAccessToken is passed to onAccessToken, and a null one produces no
         * callback at all.
         */
        override fun onResponse(responseData: IAccessToken?) {
            val cb = this.callback ?: return

            responseData?.let {
                cb.onAccessToken(it)
            }
        }

        private fun findAccessTokenCallback(
                controller: CallsController,
                handler: AccessTokenHandler): AccessTokenCallback? {

            return controller.resolveCallback<CallbackBase>(handler) as? AccessTokenCallback
        }
    }

    /**
     * Delivers in the same way as LoadCallCallback and is used for hang-up requests.
     */
    inner class CancelCallCallback : DataCallback<IApiData, PushCallback>() {
        override val callback: PushCallback?
            get() = resolveCallback(this)
        override fun deliverResponse(responseData: IApiData, callback: PushCallback) {
            callback.onSuccess()
        }

        override fun onEmptyResponse(cb: PushCallback) {
            cb.onSuccess()
        }

        override fun deliverError(processErrorInfo: ProcessErrorInfo, callback: PushCallback) {
            callback.onError(processErrorInfo)
        }
    }

    /**
     * Delivers in the same way as LoadCallCallback and is used for the startVideoCall request.
     */
    inner class UpdateCallCallback : DataCallback<IApiData, PushCallback>() {
        override val callback: PushCallback?
            get() = resolveCallback(this)
        override fun deliverResponse(responseData: IApiData, callback: PushCallback) {
            callback.onSuccess()
        }

        override fun onEmptyResponse(cb: PushCallback) {
            cb.onSuccess()
        }

        override fun deliverError(processErrorInfo: ProcessErrorInfo, callback: PushCallback) {
            callback.onError(processErrorInfo)
        }

    }

    /**
     * CALL_FLAGS is a bitwise OR, and since DEFAULT_FLAGS is 1, its lowest bit is always set
     * whatever ApiCalls.CALL_FLAGS holds.
     */
    companion object {
        /** The flags of the calls' token requests, as the other controllers combine them. */
        const val CALL_FLAGS = DEFAULT_FLAGS or ApiCalls.CALL_FLAGS
    }
}
