/*
 * Binds API calls to caller callbacks and turns request results into callback dispatches, with
 * shared handling of resolvable errors. executeCall registers a call with ApiCallManager and runs
 * it, and the inner request callbacks later look up that bound callback through resolveCallback.
 * ErrorHandlingCallback stores the ApiError and lets one callback per resolvable error type start
 * resolving it through ErrorResolver. An ErrorResolveObserver then unlocks the type when it sees
 * the matching ErrorInfo. ConfigurableCallback, DataCallback and LambdaCallback layer response and
 * error delivery on top, and each level replaces hooks of the one above.
 */
package ru.lorrevio.client.v3.domain.controller

import java.util.Observable
import java.util.Observer
import ru.lorrevio.client.v2.network.api.data.INoticeHolder
import ru.lorrevio.client.v2.network.api.data.notice.ApiNotice
import ru.lorrevio.client.v2.network.api.error.ApiError
import ru.lorrevio.client.v2.network.api.process.IApiCall
import unnamed.ApiCallManager
import ru.lorrevio.client.v2.injection.Injector
import unnamed.BaseApiRequest
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks.Callback as CallbackBase
import unnamed.IgnorePolicies
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks.ControllerCallback as ErrorCallback
import unnamed.ErrorInfo
import unnamed.ErrorResolver
import unnamed.IgnorePolicy
import unnamed.LogUtils
import unnamed.ProcessErrorInfo

/**
 * Base abstract class for controllers which bind API calls to their callbacks
 * and dispatch call results and errors to them.
 */
abstract class ApiCallController {

    companion object {

        /**
         * The log tag comes from the class's simple name and is shared by every log call here,
         * including those in the inner callbacks.
         */
        private val TAG = ApiCallController::class.java.simpleName

        /**
         * The controllers' base request flags, which their companions combine with ApiCalls' flags.
         * No request reads them.
         */
        const val DEFAULT_FLAGS = 1
    }

    /**
     * Binding comes before execute, so a result that arrives while or after the call runs can
     * already be matched to callback through ApiCallManager.findCallback.
     */
    fun executeCall(call: IApiCall, callback: CallbackBase) {
        LogUtils.verbose(TAG, "Binding call: %s".format(LogUtils.getType(call)))
        ApiCallManager.bindCall(call, callback)

        LogUtils.verbose(TAG, "Executing call: ${LogUtils.getType(call)}")

        call.execute()
    }

    /**
     * Post notice to the notice manager.
     * Do nothing if [notice] is null
     */
    fun postNotice(notice: ApiNotice?, shouldBeDelayed: Boolean = false) {
        notice?.let {
            Injector.getAppComponent().noticeHandler().handle(it, shouldBeDelayed)
        }
    }

    /**
     * Get the callback bound to the [request].
     * Returned callback could be cast to a specific callback type
     */
    fun <Y : CallbackBase> resolveCallback(request: BaseApiRequest<*>): Y? {
        // The cast to Y is unchecked, so a bound callback of another type is not caught here and
        // only fails where the caller uses it as Y; null means nothing is bound to request.
        return ApiCallManager.findCallback(request) as Y?
    }

    /**
     * API request callback responsible for dispatching calls to the error handlers
     */
    abstract inner class ErrorHandlingCallback<T>(
            ignoreApiErrorAlgorithm: IgnorePolicy<Int> = IgnorePolicies.pass(),
            ignoreNoticeAlgorithm: IgnorePolicy<String> = IgnorePolicies.pass())
        : BaseApiRequest<T>(){

        /**
         * Only onError sets this, and it is kept afterwards, so the properties below describe the
         * last error this request received; errorType is -1 until then.
         */
        var apiError : ApiError? = null
            private set
        val errorType get() = apiError?.type ?: -1
        val isErrorResolvable get() = apiError?.isResolvable ?: false
        val errorMessage get() = apiError?.message

        /**
         * The constructor policies go through the base request setters, and
         * CallsController.requestAccessToken can later overwrite both through the same setters.
         */
        init {
            setStatusCode(ignoreApiErrorAlgorithm)
            setErrorMessage(ignoreNoticeAlgorithm)
        }

        override fun onResponse(responseData: T?) {

        }

        /**
         * A null error is ignored. For example, a resolvable error of type 5 that arrives first
         * takes the lock and is reported as ProcessErrorInfo(true, false, noticeId). A second type
         * 5 error arriving while that lock is held gets (true, true, noticeId) and only waits. A
         * non-resolvable error gets (false, false, noticeId) and nothing else happens.
         */
        override fun onError(error: ApiError?) {
            error?.let {
                val noticeHolder = it.response as? INoticeHolder
                val notice = noticeHolder?.notice
                val noticeId = notice?.noticeId

                apiError = it

                val errorType = errorType
                val isResolvable = isErrorResolvable

                // Only the callback whose tryLockErrorType call succeeds goes on to start
                // resolution, and the short-circuit keeps non-resolvable errors away from the
                // lock.
                val shouldLockErrorType = isResolvable && ErrorResolver.tryLockErrorType(errorType)

                handleErrorInfo(ProcessErrorInfo(
                        isResolvable,
                        isResolvable && !shouldLockErrorType,
                        noticeId))

                if (!isResolvable) {
                    return@let
                }

                // Each callback with a resolvable error registers under its type, whether it holds
                // the lock or is waiting on another holder.
                ApiCallManager.registerErrorCallback(errorType, this)

                if (shouldLockErrorType) {
                    val observer = ErrorResolveObserver(errorType)
                    ErrorResolver.registerObserver(observer)

                    // When resolve returns false, the type is published as failed right away, so
                    // the lock just taken is not left held with no resolution running.
                    if (!it.resolve()) {
                        LogUtils.debug(TAG,
                                "Can't start resolving of $error. Release lock")
                        ErrorResolver.publishError(errorType, false)
                    }
                }
            }
        }

        protected abstract fun handleErrorInfo(processErrorInfo: ProcessErrorInfo)

        override fun onLostNotice(notice: ApiNotice?, shouldBeDelayed: Boolean) {
            postNotice(notice, shouldBeDelayed)
        }

        inner class ErrorResolveObserver (private val errorType: Int) : Observer {
            override fun update(observable: Observable, errorResolveInfo: Any) {
                // Once resolving of this error type is finished, unlock the type,
                // release the calls waiting for it and stop observing
                (errorResolveInfo as? ErrorInfo)?.let {
                    // Results for other error types are ignored, so each observer handles only the
                    // type it was created for.
                    if (it.errorType != this.errorType) {
                        return
                    }

                    ErrorResolver.unlockErrorType(errorType)
                    // The type is unlocked in either case, but waiting calls are released through
                    // ApiCallManager only when the ErrorInfo reports isLocked; unregistering
                    // afterwards limits each observer to one matching result.
                    if (it.isLocked) {
                        ApiCallManager.releaseErrorLock(it.errorType)
                    }
                    ErrorResolver.unregisterObserver(this)
                }
            }
        }
    }

    /**
     * Configurable callback.
     */
    abstract inner class ConfigurableCallback<DATA, CALLBACK : ErrorCallback>
        : ApiCallController.ErrorHandlingCallback<DATA>() {

        override fun onResponse(responseData: DATA?) {
            super.onResponse(responseData)

            // The bound callback is looked up on each response, and the response is dropped if
            // none is bound. A null payload is reported to the callback as onError(null) instead
            // of being delivered.
            val callback = callback ?: return
            if (responseData == null) {
                callback.onError(null)
                return
            }

            deliverResponse(responseData, callback)
        }

        override fun handleErrorInfo(processErrorInfo: ProcessErrorInfo) {
            // Resolvable errors are handled by the resolution path in onError, so only
            // unresolvable ones reach deliverError.
            if (isErrorResolvable) {
                return
            }

            val callback = callback ?: return

            deliverError(processErrorInfo, callback)
        }

        abstract fun deliverResponse(responseData: DATA, callback: CALLBACK)
        abstract fun deliverError(processErrorInfo: ProcessErrorInfo, callback: CALLBACK)
        abstract val callback : CALLBACK?
    }

    abstract inner class DataCallback<T, C : ErrorCallback> : ConfigurableCallback<T, C>() {
        /**
         * This replaces the parent's handling without calling super, so a null payload goes to
         * onEmptyResponse instead of onError(null).
         */
        override fun onResponse(responseData: T?) {
            val cb = callback ?: return

            if (responseData != null) {
                deliverResponse(responseData, cb)
            } else {
                onEmptyResponse(cb)
            }
        }

        abstract fun onEmptyResponse(cb: C)
    }

    abstract inner class LambdaCallback<T, C : ErrorCallback>(
            private val unbindCallback: (LambdaCallback<T, C>) -> C?,
            private val onUnresolvedError: (ProcessErrorInfo, C) -> Unit,
            private val onNonNullResponse: (T, C) -> Unit,
            private val onNullResponse: (C) -> Unit) : DataCallback<T, C>() {

        override fun deliverResponse(responseData: T, callback: C) {
            onNonNullResponse.invoke(responseData, callback)
        }

        override fun deliverError(processErrorInfo: ProcessErrorInfo, callback: C) {
            onUnresolvedError.invoke(processErrorInfo, callback)
        }

        /**
         * This is evaluated on every read, so unbindCallback runs again each time the callback is
         * needed.
         */
        override val callback: C?
            get() = unbindCallback.invoke(this)

        override fun onEmptyResponse(cb: C) {
            onNullResponse.invoke(cb)
        }
    }
}
