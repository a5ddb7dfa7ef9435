package ru.lorrevio.client.v2.network.api.apollo.callback

import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Operation
import ru.lorrevio.client.v2.network.ApiResponseCallback
import ru.lorrevio.client.v2.network.api.error.ApiErrorFactory
import unnamed.IgnorePolicy

/**
 * Hands a GraphQL answer to the request's [ApiResponseCallback], as `RetrofitCallback` does for
 * the REST calls: a GraphQL or network error goes to `onError` (unless the request ignores its
 * type), anything else to `onApiResponse` with the answer's data.
 */
class ApolloCallback<D : Operation.Data>(private val callback: ApiResponseCallback<D>) {

    private val ignorePolicy = IgnorePolicy<Int> { callback.ignoreApiErrorAlgorithm.shouldBeIgnored(it) }

    fun getId(): String = callback.id

    fun onResponse(response: ApolloResponse<D>) {
        val exception = response.exception
        if (exception != null) {
            onFailure(exception)
            return
        }
        val apiError = ApiErrorFactory.getInstance().createError(response, ignorePolicy)
        // Type -1 counts as no error, as for the REST calls.
        if (apiError != null && apiError.type != -1) {
            callback.onError(apiError)
        } else {
            callback.onApiResponse(response.data)
        }
    }

    fun onFailure(error: Throwable) {
        val apiError = ApiErrorFactory.getInstance().createError(error, ignorePolicy)
        if (apiError != null && apiError.type != -1) {
            callback.onError(apiError)
        }
    }
}
