/*
 * Wraps a Retrofit call so that results reach the caller only as successful Responses carrying a
 * DataResult, and never through onFailure. enqueue forwards to the delegate. A failure, or an
 * error that ApiErrorFactory builds from a response, goes to handleError. That method either
 * returns an ErrorResult at once, or locks the error type in ErrorResolver, registers an
 * ErrorResolveObserver and starts resolving. The observer later re-sends a clone or returns the
 * error. Notices in bodies and error responses go to the NoticeHandler in a launched coroutine.
 * Blocking execute is not supported.
 */
package ru.lorrevio.client.network_module

import com.google.gson.JsonParseException
import java.util.Objects
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import ru.lorrevio.client.v2.network.api.data.INoticeHolder
import ru.lorrevio.client.v2.network.api.data.IResponse
import ru.lorrevio.client.v2.network.api.error.ApiError
import ru.lorrevio.client.v2.network.api.error.ApiErrorFactory
import ru.lorrevio.client.v2.network.api.retrofit.response.RetrofitResponse
import unnamed.DataResult
import unnamed.ErrorResolver
import unnamed.IgnorePolicy
import unnamed.NoticeHandler
import unnamed.MainDispatcher
import unnamed.logDebug
import unnamed.logDebugGroup
import unnamed.logThrowable
import unnamed.logVerboseGroup

class RetrofitApiResultProxyCall<R : RetrofitResponse>(
    private val delegate: Call<R>,
    private val ignoreApiErrorAlgorithm: IgnorePolicy<Int>,
    private val noticeHandler: NoticeHandler
) : Call<DataResult<R>> {

    /**
     * The coroutine scope on the MainDispatcher dispatcher is used only by tryHandleNotice.
     */
    private val scope = CoroutineScope(MainDispatcher.dispatcher())

    override fun cancel() {
        delegate.cancel()
    }

    override fun clone(): RetrofitApiResultProxyCall<R> {
        // The copy has the same ignore policy and notice handler. requireNonNull throws
        // NullPointerException if the delegate clone is null. ErrorResolveObserver relies on this
        // to retry after resolving.
        return RetrofitApiResultProxyCall(Objects.requireNonNull<Call<R>>(delegate.clone()), ignoreApiErrorAlgorithm, noticeHandler)
    }

    public override fun execute(): Response<DataResult<R>> {
        throw UnsupportedOperationException("ApiResultProxyCall doesn't support blocking execute call")
    }

    /**
     * Returns true only when t itself is a JsonParseException; one wrapped as the cause of another
     * throwable gives false.
     */
    fun isJsonParseError(t: Throwable): Boolean {
        if (t is JsonParseException) {
            return true
        }

        return false
    }

    override fun isCanceled(): Boolean = delegate.isCanceled

    override fun isExecuted(): Boolean = delegate.isExecuted

    override fun timeout(): Timeout = delegate.timeout()

    override fun request(): Request = delegate.request()

    /**
     * The notice is handled in a launched coroutine rather than inline. Responses that are null,
     * are not an INoticeHolder or have a null notice are skipped.
     */
    private fun tryHandleNotice(response: IResponse?) {
        scope.launch {
            (response as? INoticeHolder)?.notice?.let { noticeHandler.handle(it) }
        }
    }

    public override fun enqueue(callback: Callback<DataResult<R>>) {
        delegate.enqueue(object : Callback<R> {

            // Errors of type -1 are not treated as API errors
            private fun isIgnoredError(apiError: ApiError): Boolean {
                return apiError.type == -1
            }

            private fun handleError(call: Call<R>, apiError: ApiError?) {
                val request: Request = call.request()
                logDebugGroup("ERROR_RESOLVING", "On API Error " + apiError + " with request " + request)

                // The notice carried by an error response is handled before routing, even when the
                // error will be returned at once.
                tryHandleNotice(apiError?.response)

                // A null error, a type -1 error or an unresolvable error goes to the callback as
                // an Error result, without locking or resolving anything.
                if (apiError == null || isIgnoredError(apiError) || !apiError.isResolvable) {

                    callback.onResponse(this@RetrofitApiResultProxyCall, Response.success(DataResult.ErrorResult(apiError)))
                    return
                }

                // The log messages show the intent: the first call with a given error type takes
                // the lock and starts resolving, and later calls with the same type only register
                // and wait for the published outcome.
                val lock = ErrorResolver.tryLockErrorType(apiError.type)
                if (lock) {
                    logVerboseGroup("ERROR_RESOLVING", "Lock error " + apiError)
                } else {
                    logVerboseGroup("ERROR_RESOLVING", "Error #" + apiError.type + " already locked. Wait for resolving...")
                }
                // The observer is registered before resolve() and publishError run, so an outcome
                // published right away still reaches it.
                ErrorResolver.registerObserver(ErrorResolveObserver<R>(apiError, this@RetrofitApiResultProxyCall, callback))

                if (lock) {
                    if (!apiError.resolve()) {
                        logDebugGroup("ERROR_RESOLVING", "Can't start resolving of " + apiError + ". Return error")
                        // Publishing false makes waiting observers of this type return their error
                        // instead of retrying.
                        ErrorResolver.publishError(apiError.type, false)
                    }
                }
            }

            override fun onFailure(call: Call<R>, t: Throwable) {
                if (isJsonParseError(t)) {
                    logDebug("On JsonParseException Exception with: " + call.request())
                    logDebug("Cause: " + t.cause)
                    logDebug("Message: " + t.message)

                    logThrowable(t)
                }
                // createError can return null, for example depending on the cancel flag or the
                // ignore policy. handleError turns null into an ErrorResult with a null error.
                val apiError: ApiError? = ApiErrorFactory.getInstance().createError(t, ignoreApiErrorAlgorithm, call.isCanceled)
                handleError(call, apiError)
            }

            override fun onResponse(call: Call<R>, response: Response<R>) {
                val apiError: ApiError? = ApiErrorFactory.getInstance().createError(response, ignoreApiErrorAlgorithm)
                // An error of type -1 from a response falls through to the success path. Example:
                // a type -1 error gives SuccessResult(body), and the body may be null.
                if (apiError != null && !isIgnoredError(apiError)) {
                    handleError(call, apiError)
                    return
                }

                val body: R? = response.body()
                // The body is preprocessed before its notice is read and before the callback sees
                // it.
                body?.let { it.preprocess() }
                tryHandleNotice(body)
                callback.onResponse(this@RetrofitApiResultProxyCall, Response.success(DataResult.SuccessResult<R>(body)))
            }
        })
    }

}
