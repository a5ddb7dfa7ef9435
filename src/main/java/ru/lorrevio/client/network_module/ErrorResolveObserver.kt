/*
 * Listens for ErrorResolver notifications and completes a call that is waiting on one error type.
 * When the type matches, a resolved error releases the lock and re-sends a clone of the call with
 * the same callback, while an unresolved one hands the stored ApiError to the callback as an
 * ErrorResult. The observer then unregisters itself.
 */
package ru.lorrevio.client.network_module

import java.util.Observable
import java.util.Observer
import retrofit2.Callback
import retrofit2.Response
import ru.lorrevio.client.v2.network.api.error.ApiError
import ru.lorrevio.client.v2.network.api.retrofit.response.RetrofitResponse
import unnamed.ApiCallManager
import unnamed.DataResult
import unnamed.ErrorInfo
import unnamed.ErrorResolver

class ErrorResolveObserver<R : RetrofitResponse>(val apiError: ApiError, val call: RetrofitApiResultProxyCall<R>, val callback: Callback<DataResult<R>>) :
    Observer {

    override fun update(o: Observable, errorResolveInfo: Any) {
        if (errorResolveInfo is ErrorInfo) {
            val type: Int = apiError.type

            // Notifications for other error types are ignored, so this observer stays registered
            // until its own type is published.
            if (type == errorResolveInfo.type) {
                ErrorResolver.unlockErrorType(errorResolveInfo.type)
                if (errorResolveInfo.resolved) {
                    ApiCallManager.releaseErrorLock(errorResolveInfo.type)
                    // A clone is sent because a Retrofit call can be enqueued only once.
                    val clone: RetrofitApiResultProxyCall<R> = call.clone()
                    clone.enqueue(callback)
                } else {
                    callback.onResponse(call, Response.success(DataResult.ErrorResult(apiError)))
                }
                ErrorResolver.unregisterObserver(this)
            }
        }
    }

}
