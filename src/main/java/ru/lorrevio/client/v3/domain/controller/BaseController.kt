/*
 * Shared base for network controllers: it binds a caller's callback to an API call, runs the call,
 * and supplies response handlers that turn API responses, notices and errors into callback calls.
 * ControllerApiResponse routes every error through onBeforeErrorResolved. For resolvable errors it
 * either starts resolution or waits on one already running for the same error type, after which
 * the bound calls are retried. ResponseListener, OftenApiResponse and the nullable variants differ
 * in how they deliver results: through overridable methods, or by recovering the caller's callback
 * through unbindCallback. The handlers are inner classes, so notices and callback lookup go
 * through the enclosing controller.
 */
package ru.lorrevio.client.v3.domain.controller

import ru.lorrevio.client.v2.network.api.error.data.BaseErrorData
import ru.lorrevio.client.v2.network.api.retrofit.response.RetrofitErrorResponse
import java.util.Observable
import java.util.Observer

import ru.lorrevio.client.util.LogHelper
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo
import ru.lorrevio.client.v2.injection.Injector
import ru.lorrevio.client.v2.injection.component.ApplicationComponent
import ru.lorrevio.client.v2.network.ApiResponseCallback
import ru.lorrevio.client.v2.network.api.data.notice.ApiNotice
import ru.lorrevio.client.v2.network.api.error.ApiError
import ru.lorrevio.client.v2.network.api.process.IApiCall
import ru.lorrevio.client.v3.domain.network.ApiCallAdapter
import ru.lorrevio.client.v3.domain.network.ApiErrorLocker
import ru.lorrevio.client.v3.domain.network.ErrorResolveInfo
import ru.lorrevio.client.v3.domain.network.resolve.IgnoreAlgorithm
import ru.lorrevio.client.v3.domain.network.resolve.IgnoreApiRegularDataAlgorithm

abstract class BaseController protected constructor() {

    companion object {
        val TAG = BaseController::class.java.simpleName
    }

    /**
     * Binding comes before execute so the callback is already registered when the call's response
     * handler asks for it.
     */
    fun bindAndExecute(call: IApiCall, callback: Callbacks.Callback) {
        LogHelper.d(TAG, String.format("Binding call: %s", LogHelper.toString(call)))
        ApiCallAdapter.bind(call, callback)
        LogHelper.d(TAG, "Executing call: " + LogHelper.toString(call))
        call.execute()
    }

    fun onNotice(notice: ApiNotice?) {
        // A null notice is dropped; any other notice goes to the application-wide notice handler.
        if (notice != null) {
            val appComponent: ApplicationComponent =
                    Injector.getAppComponent()
            appComponent.noticeHandler.handle(notice)
        }
    }

    /**
     * The caller chooses Y; the lookup itself is done by ApiCallAdapter, keyed by the response
     * handler.
     */
    fun <Y : Callbacks.Callback> unbindCallback(apiCallback: ApiResponseCallback<*>): Y? {
        return ApiCallAdapter.unbindCallback(apiCallback)
    }

    abstract inner class ControllerApiResponse<T : Any>(
            ignoreApiErrorAlgorithm: IgnoreApiRegularDataAlgorithm<Int> = IgnoreAlgorithm.ignoreNothing(),
            ignoreNoticeAlgorithm: IgnoreApiRegularDataAlgorithm<String> = IgnoreAlgorithm.ignoreNothing()
    ) : ApiResponseCallback<T>() {

        /**
         * Holds the last error this handler saw. couldBeResolved, errorMessage, errorType and
         * errorData all read it, and give false, null, -1 and null before any error.
         */
        var apiError: ApiError? = null
            private set

        init {
            setIgnoreApiErrorAlgorithm(ignoreApiErrorAlgorithm)
            setIgnoreNoticeAlgorithm(ignoreNoticeAlgorithm)
        }

        fun couldBeResolved(): Boolean {
            return apiError?.isResolvable() ?: false

        }

        val errorMessage: String?
            get() = apiError?.getMessage()

        val errorType: Int
            get() = apiError?.getType() ?: -1

        /**
         * The error payload the server sent with the error, when its response carries one (as
         * SupportController reads it); null otherwise.
         */
        val errorData: BaseErrorData?
            get() = (apiError?.response as? RetrofitErrorResponse)?.data

        override fun onApiResponse(responseData: T?) {}

        override fun onApiNotice(notice: ApiNotice?) {
            this@BaseController.onNotice(notice)
        }

        /**
         * Every non-null error is recorded and reported to onBeforeErrorResolved first. Only
         * resolvable ones go further, binding this handler under the error type so retryCalls can
         * reach it later.
         */
        override fun onError(error: ApiError?) {
            error ?: return

            apiError = error
            // Example: a resolvable error whose type is already locked gives info (true, true).
            // The subclass is told, this handler is bound, and it waits for the resolution already
            // running instead of starting another.
            val info = ProcessErrorInfo(couldBeResolved(), ApiErrorLocker.isLocked(errorType))
            onBeforeErrorResolved(info)
            if (!info.isResolvable()) return
            ApiCallAdapter.bindError(errorType, this)
            // Only the first response for an unlocked error type starts resolving it;
            // the observer retries the bound calls once the error is resolved.
            if (!info.isLocked()) {
                ApiErrorLocker.lock(errorType)
                // The type is captured now because errorType follows apiError, which a later
                // onError on this handler would replace.
                val resolvingType = errorType
                val observer = object : Observer {
                    // A notification for another error type is ignored; any other ends observation.
                    // Only a resolved ErrorResolveInfo unlocks the type and retries its bound calls.
                    override fun update(o: Observable, errorResolveInfo: Any) {
                        if (errorResolveInfo is ErrorResolveInfo) {
                            val info: ErrorResolveInfo = errorResolveInfo
                            if (info.errorType != resolvingType) return
                            if (info.isResolved) {
                                ApiErrorLocker.unlock(info.errorType)
                                ApiCallAdapter.retryCalls(info.errorType)
                            }
                        }
                        ApiErrorLocker.stopObserveErrorResolving(this)
                    }
                }
                // The observer is registered before resolve() so that a notification sent while
                // resolve() runs is not missed.
                ApiErrorLocker.startObserveErrorResolving(observer)
                error.resolve()
            }
        }

        abstract fun onBeforeErrorResolved(processErrorInfo: ProcessErrorInfo)
    }

    /**
     * Hands the response on as onSuccess and every error as onError, resolvable ones too; the
     * listener finds its caller's callback through unbindCallback(this). A call whose error is
     * being resolved runs again once it is (isErrorHandled); a cancelled call gets no answer
     * (isCancelled).
     */
    abstract inner class ResponseListener<T : Any> : ControllerApiResponse<T>() {

        override fun onApiResponse(responseData: T?) {
            onSuccess(responseData)
        }

        override fun onBeforeErrorResolved(processErrorInfo: ProcessErrorInfo) {
            onError(processErrorInfo)
        }

        open fun onSuccess(responseData: T?) {}

        open fun onError(processErrorInfo: ProcessErrorInfo) {}

        /**
         * True after a resolvable error, which is retried rather than treated as final.
         */
        fun isErrorHandled(): Boolean = couldBeResolved()

        fun isCancelled(): Boolean = errorType == ApiError.CANCELLED
    }

    abstract inner class OftenApiResponse<T : Any, C : Callbacks.ControllerCallback>
    constructor() : ControllerApiResponse<T>() {

        /**
         * If no callback is found, nothing is delivered; a null body is reported to the callback
         * as onError(null).
         */
        public override fun onApiResponse(responseData: T?) {
            super.onApiResponse(responseData)
            val callback: C? = unbindCallback()
            if (callback != null) {
                if (responseData != null) {
                    onNonullResponse(responseData, callback)
                } else {
                    callback.onError(null)
                }
            }
        }

        abstract fun onNonullResponse(responseData: T, callback: C)

        /**
         * A resolvable error is not reported to the callback; the call is retried once the error
         * is resolved, and its later response is delivered through onApiResponse.
         */
        override fun onBeforeErrorResolved(processErrorInfo: ProcessErrorInfo) {
            if (!couldBeResolved()) {
                val callback: C? = unbindCallback()
                if (callback != null) {
                    onUnresolvedError(processErrorInfo, callback)
                }
            }
        }

        abstract fun onUnresolvedError(processErrorInfo: ProcessErrorInfo, callback: C)

        /**
         * Implementations return the result of the controller's unbindCallback(this), as
         * AdvertisingController does.
         */
        abstract fun unbindCallback(): C?
    }

    abstract inner class NullableApiResponse<T : Any, C : Callbacks.ControllerCallback> : OftenApiResponse<T, C>() {
        /**
         * Unlike the parent, a null body goes to onNullResponse instead of callback.onError(null),
         * and the parent's onApiResponse is not called.
         */
        public override fun onApiResponse(responseData: T?) {
            val callback: C? = unbindCallback()
            if (callback != null) {
                if (responseData != null) {
                    onNonullResponse(responseData, callback)
                } else {
                    onNullResponse(callback)
                }
            }
        }

        abstract fun onNullResponse(callback: C)
    }

    /**
     * This handler is built from four lambdas, one per abstract step, so a controller can describe
     * the handling inline.
     */
    abstract inner class NullableOftenApiResponse<T : Any, C : Callbacks.ControllerCallback> : NullableApiResponse<T, C> {
        val onUnresolvedErrorFunction: (ProcessErrorInfo, C) -> Unit
        /**
         * The lambda receives this handler, so it can pass it on to the controller's
         * unbindCallback.
         */
        val unbindCallbackFunction: (BaseController.NullableOftenApiResponse<T, C>) -> C
        val onNullResponseFunction: (C) -> Unit
        val onNonNullResponseFunction: (T, C) -> Unit

        constructor(
                unbindCallback: (BaseController.NullableOftenApiResponse<T, C>) -> C,
                onUnresolvedError: (ProcessErrorInfo, C) -> Unit,
                onNonNullResponse: (T, C) -> Unit,
                onNullResponse: (C) -> Unit
        ) : super() {
            this.unbindCallbackFunction = unbindCallback
            this.onUnresolvedErrorFunction = onUnresolvedError
            this.onNonNullResponseFunction = onNonNullResponse
            this.onNullResponseFunction = onNullResponse
        }

        override fun onNonullResponse(responseData: T, callback: C) {
            onNonNullResponseFunction.invoke(responseData, callback)
        }

        override fun onNullResponse(callback: C) {
            onNullResponseFunction.invoke(callback)
        }

        override fun onUnresolvedError(processErrorInfo: ProcessErrorInfo, callback: C) {
            onUnresolvedErrorFunction.invoke(processErrorInfo, callback)
        }

        /**
         * The lambda returns a non-null C, which is widened here to match the parent's C?.
         */
        override fun unbindCallback(): C? {
            return unbindCallbackFunction.invoke(this)
        }

    }

}
