/*
 * Base for controllers that send GraphQL queries and mutations through NetworkManager. Both entry
 * points take a factory for the listener, which defaults to createListener. They build the call
 * with it and hand the call and the callback to bindAndExecute. The shared Listener gets the
 * callback back through unbindCallback(this). It turns a response into onDataReady, or into
 * onError when the data is missing or the request fails.
 */
package ru.lorrevio.client.v3.domain.controller

import ru.lorrevio.client.v3.domain.network.resolve.IgnoreAlgorithm
import ru.lorrevio.client.v2.network.ApiResponseCallback as ApiListener
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks.GraphQlCallback
import unnamed.NetworkManager
import com.apollographql.apollo.api.Operation
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Mutation

@Suppress("FunctionName")
abstract class GraphQlController(private val networkCallsManager: NetworkManager) :
    BaseController() {

    fun <ResponseType : Query.Data> graphQlRequest(
        query: Query<ResponseType>,
        callback: GraphQlCallback<ResponseType>,
        apiCallbackFunction: () -> ApiListener<ResponseType> = ::createListener,
        ignoreApiEvents: Boolean = false,
    ) {
        // The factory is called once per request, so each request gets a fresh listener.
        val listener = apiCallbackFunction()
        val call = networkCallsManager.graphQlRequest(query, listener)
        // With ignoreApiEvents, both notices and API errors are left out of the common handling.
        if (ignoreApiEvents) {
            listener.ignoreNoticeAlgorithm = IgnoreAlgorithm.ignoreAll()
            listener.ignoreApiErrorAlgorithm = IgnoreAlgorithm.ignoreAll()
        }
        bindAndExecute(call, callback)
    }

    /**
     * The mutation form of [graphQlRequest]: the answer goes to the callback through the same listener.
     */
    fun <ResponseType : Mutation.Data> graphQlMutation(
        mutation: Mutation<ResponseType>,
        callback: GraphQlCallback<ResponseType>,
        apiCallbackFunction: () -> ApiListener<ResponseType> = ::createListener,
    ) {
        val listener = apiCallbackFunction()
        // Unlike graphQlRequest, this method has no option to switch off notice or API error
        // handling.
        bindAndExecute(networkCallsManager.graphQlMutation(mutation, listener), callback)
    }

    fun <ResponseType : Operation.Data> createListener(): ApiListener<ResponseType> {
        return Listener()
    }

    /**
     * Общий слушатель ответа запрос
     */
    protected inner class Listener<ResponseType : Operation.Data>
        : ResponseListener<ResponseType>() {

        private val storedCallback: GraphQlCallback<ResponseType>? by lazy {
            unbindCallback(this) as? GraphQlCallback<ResponseType>
        }

        override fun onSuccess(responseData: ResponseType?) {
            storedCallback?.let {
                if (responseData != null) {
                    it.onDataReady(responseData)
                } else {
                    // A success without data is reported as an error with null info.
                    it.onError(null)
                }
            }
        }

        override fun onError(processErrorInfo: ProcessErrorInfo) {
            if (!isCancelled()) {
                // Cancelled requests report nothing.
                storedCallback?.onError(processErrorInfo)
            }
        }
    }
}
