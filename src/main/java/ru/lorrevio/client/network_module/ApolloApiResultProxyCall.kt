/*
 * Wraps one Apollo call so that it runs on the IO dispatcher, passes any server notice to the
 * app's notice handler, and turns the response or exception into a DataResult. A failed call
 * becomes an ApiError through ApiErrorFactory. Resolvable errors go through ErrorResolver, where
 * only the caller that locks an error type starts resolving it and every caller waits on an
 * ErrorResolveObserver. A report of "resolved" repeats the call on a fresh copy; otherwise the
 * error is returned, and success data goes through the optional transformation.
 */
package ru.lorrevio.client.network_module

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Operation
import java.util.Observable
import java.util.Observer
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.lorrevio.client.v2.network.api.apollo.data.ApolloQlResponse
import ru.lorrevio.client.v2.network.api.error.ApiError
import ru.lorrevio.client.v2.network.api.error.ApiErrorFactory
import unnamed.ApiCallManager
import unnamed.DataResult
import unnamed.ErrorInfo
import unnamed.ErrorResolver
import ru.lorrevio.client.v2.injection.Injector
import unnamed.IgnorePolicy
import unnamed.Transformation
import unnamed.logDebugGroup
import unnamed.logVerboseGroup
import unnamed.transform

/**
 * non-reusable on-time only proxy class;
 * Contains the logic of:
 * * extracting the notice
 * * error handling(possible resolving)
 * * retrying the call
 */
class ApolloApiResultProxyCall<D : Operation.Data, R>(
    private val delegate: ApolloCall<D>,
    private val transformation: Transformation<D, R>?,
    private val apiErrorFilter: IgnorePolicy<Int>,
    private val noticeFilter: IgnorePolicy<String>,
    private val noticeDelay: IgnorePolicy<String>
) {

    private val errorFactory = ApiErrorFactory.getInstance()

    /**
     * The three outcomes of one attempt: data, an error to return to the caller, or a request to
     * run the call again.
     */
    private sealed class ApiResult<out R> {
        data class Success<R>(val data: R?) : ApiResult<R>()
        data class Error(val apiError: ApiError?) : ApiResult<Nothing>()
        object RetryResult : ApiResult<Nothing>()
    }

    /**
     * Holds the suspended continuation of resolveError and resumes it exactly once, when
     * ErrorResolver reports an ErrorInfo for the same error type.
     */
    private class ErrorResolveObserver<D>(
        private val apiError: ApiError,
        private val continuation: Continuation<ApiResult<D>>
    ) : Observer {
        override fun update(o: Observable, errorResolveInfo: Any) {
            logVerboseGroup("ERROR_RESOLVING", "OnUpdate with Error Resolving. New resolveInfo: $errorResolveInfo")
            if (errorResolveInfo is ErrorInfo) {
                // Updates for other error types are ignored, so the observer stays registered
                // until its own type is reported.
                if (apiError.type == errorResolveInfo.type) {
                    logVerboseGroup("ERROR_RESOLVING", "${apiError.type}==${errorResolveInfo.type}")
                    ErrorResolver.unlockErrorType(errorResolveInfo.type)
                    if (errorResolveInfo.resolved) {
                        logVerboseGroup("ERROR_RESOLVING", "Resolved. Retry call")
                        ApiCallManager.releaseErrorLock(errorResolveInfo.type)
                        continuation.resume(ApiResult.RetryResult)
                    } else {
                        logVerboseGroup("ERROR_RESOLVING", "Not resolved. Push error to the client")
                        continuation.resume(ApiResult.Error(apiError))
                    }
                    // Unregisters after resuming, because a second resume of the same continuation
                    // would throw.
                    ErrorResolver.unregisterObserver(this)
                }
            }
        }
    }

    /**
     * The retry path runs a new instance with the same delegate and policies instead of reusing
     * this one.
     */
    fun copy(): ApolloApiResultProxyCall<D, R> {
        return ApolloApiResultProxyCall(delegate, transformation, apiErrorFilter, noticeFilter, noticeDelay)
    }

    /**
     * Enters through the main dispatcher; executeInternal then switches to IO for the network
     * call.
     */
    suspend fun execute(): DataResult<R> = withContext(Dispatchers.Main) {
        executeInternal()
    }

    private suspend fun executeInternal(): DataResult<R> = withContext(Dispatchers.IO) {
        val callResult = try {
            ApolloCallResult(response = delegate.executeV3())
        } catch (e: Throwable) {
            ApolloCallResult<ApolloResponse<D>>(callException = e)
        }

        val apolloResult = withContext(Dispatchers.Main) {
            val response = callResult.response
            // A null response means executeV3 threw, so the error is built from the caught
            // exception instead.
            if (response == null) {
                val e = errorFactory.createError(callResult.callException, apiErrorFilter)
                resolveError(e)
            } else {
                processResponse(response)
            }
        }

        when (apolloResult) {
            is ApiResult.Success -> DataResult.SuccessResult(transformation?.transform(apolloResult.data))
            is ApiResult.Error -> DataResult.ErrorResult(apolloResult.apiError)
            // Each resolved error runs the whole call again, and the result of that attempt is
            // returned as this call's result.
            ApiResult.RetryResult -> {
                copy().executeInternal()
            }
        }
    }

    private suspend fun handleNotice(response: ApolloResponse<*>?) = withContext(Dispatchers.Main) {
        errorFactory.parseNotice(response)?.run {
            // The notice is skipped when noticeFilter ignores its id; a missing id is checked as
            // an empty string.
            if (!noticeFilter.shouldIgnore(noticeId.orEmpty())) {
                // noticeDelay is an ignore policy used here to decide delay: an id it matches is
                // handled with delay.
                val shouldDelay: Boolean = noticeDelay.shouldIgnore(noticeId.orEmpty())
                Injector.getAppComponent().noticeHandler().handle(this, shouldDelay)
            }
        }
    }

    private suspend fun processResponse(response: ApolloResponse<D>) : ApiResult<D> {
        // An error of unknown type is not treated as an error here: it falls through to the
        // success branch and its data is returned.
        return errorFactory.createError(response, apiErrorFilter)?.takeUnless { it.isUnknownType }?.run {
            // For an error, the notice is taken from the raw response inside ApolloQlResponse, if
            // the error carries one.
            val notice = (this.response as? ApolloQlResponse)?.response
            handleNotice(notice)
            resolveError(this)
        } ?: run {
            handleNotice(response)
            ApiResult.Success(response.data)
        }
    }

    /**
     * Type -1 marks an error that ApiErrorFactory could not classify.
     */
    private val ApiError.isUnknownType: Boolean
        get() = type == -1

    private suspend fun resolveError(apiError: ApiError?): ApiResult<D> = suspendCoroutine { cont ->
        logDebugGroup("ERROR_RESOLVING", "On API Error: $apiError")
        // Null, unknown or non-resolvable errors resume at once, so no observer is registered for
        // them.
        if (apiError == null || apiError.isUnknownType || !apiError.isResolvable) {
            logVerboseGroup("ERROR_RESOLVING", "Non-resolvable or empty error. Skip and resume")
            cont.resume(ApiResult.Error(apiError))
        } else {
            logVerboseGroup("ERROR_RESOLVING", "Process resolvable error...")
            // Only the first caller for a type gets the lock and starts resolving; later callers
            // for that type just wait for its outcome.
            val canBeEnqueued = ErrorResolver.tryLockErrorType(apiError.type)
            if (!canBeEnqueued) {
                logVerboseGroup(
                    "ERROR_RESOLVING", "Error #${apiError.type} already locked. Wait for resolving..."
                )
            }

            // The observer is registered before resolve() starts, so an outcome published during
            // resolve() still reaches it.
            ErrorResolver.registerObserver(ErrorResolveObserver(apiError, cont))
            logVerboseGroup("ERROR_RESOLVING", "Request for resolve locked error...")

            if (canBeEnqueued) {
                // When resolving can't start, the type is published with resolved set to false.
                if (!apiError.resolve()) {
                    logDebugGroup("ERROR_RESOLVING", "Can't start resolving of $apiError. Return error")
                    ErrorResolver.publishError(apiError.type, false)
                }
            }
        }
    }

    private data class ApolloCallResult<D>(val response: D? = null, val callException: Throwable? = null)
}
