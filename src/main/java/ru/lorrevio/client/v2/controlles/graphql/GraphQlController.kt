/*
 * Base for controllers that run GraphQL queries and mutations through MambaNetworkCallsManager and
 * route each result back to a Callbacks.GraphQlCallback. graphQlRequest and graphQlMutation first
 * build an ApiResponseCallback for the call, by default from createSimpleApiCallback. They then
 * start the network call with it and pass the caller's callback, the mediator and the started call
 * to bindAndExecute. When the response or a final error arrives, the default API callback looks up
 * the GraphQlCallback bound to itself and forwards either the data or the error.
 */
package ru.lorrevio.client.v2.controlles.graphql

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import ru.lorrevio.client.v2.controlles.BaseController
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo
import ru.lorrevio.client.v2.network.ApiResponseCallback
import ru.lorrevio.client.v2.network.MambaNetworkCallsManager
import ru.lorrevio.client.v2.view.mediators.ViewMediator

abstract class GraphQlController(private val networkCallsManager: MambaNetworkCallsManager)
    : BaseController() {

    /**
     * The apiCallbackFunction parameter lets a subclass replace the default response handling. It
     * is invoked before the network call because the manager needs the API callback as an
     * argument.
     */
    fun <D : Mutation.Data> graphQlMutation(mediator: ViewMediator<*>,
                                             mutation: Mutation<D>,
                                             callback: Callbacks.GraphQlCallback<D>,
                                             apiCallbackFunction: (mediator: ViewMediator<*>) -> ApiResponseCallback<D?> = { mediator -> createSimpleApiCallback(mediator) }) {

        val apiCallback = apiCallbackFunction.invoke(mediator)
        bindAndExecute(mediator, callback, networkCallsManager.graphQlMutation(mutation, apiCallback))
    }

    /**
     * Same flow as graphQlMutation, but the operation is started through the manager's query path.
     */
    fun <D : Query.Data> graphQlRequest(mediator: ViewMediator<*>,
                                            query: Query<D>,
                                            callback: Callbacks.GraphQlCallback<D>,
                                            apiCallbackFunction: (mediator: ViewMediator<*>) -> ApiResponseCallback<D?> = { mediator -> createSimpleApiCallback(mediator) }) {

        val apiCallback = apiCallbackFunction.invoke(mediator)
        bindAndExecute(mediator, callback, networkCallsManager.graphQlRequest(query, apiCallback))
    }

    /**
     * The suppressions cover casting the callback, found by its raw GraphQlCallback class, back to
     * the generic response type.
     */
    @Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST")
    fun <ResponseType : Operation.Data> createSimpleApiCallback(mediator: ViewMediator<*>): ApiResponseCallback<ResponseType?> {

        return object : ControllerApiResponse<ResponseType?>(mediator) {

            /**
             * Returns early when the error info is null or resolvable, so the bound callback is
             * kept. Only a non-null info with isResolvable == false reaches onError here.
             */
            override fun onBeforeErrorResolved(processErrorInfo: ProcessErrorInfo?) {
                // Error can be resolved somehow
                if (processErrorInfo?.isResolvable != false) {
                    return
                }

                // User can not do anything about the error, so we should notify about it immediately
                val unbindCallback = unbindCallback(this, Callbacks.GraphQlCallback::class.java)
                // When no callback is found, the error is not reported to anyone from this method.
                if (unbindCallback != null) {
                    val callback = unbindCallback as Callbacks.GraphQlCallback<ResponseType?>
                    callback.onError(processErrorInfo)
                }
            }

            /**
             * A null response is reported as onError(null) instead of being passed to onDataReady.
             */
            override fun onApiResponse(responseData: ResponseType?) {
                val callback = unbindCallback(this, Callbacks.GraphQlCallback::class.java)
                // The type check also skips the case where no callback was found.
                if (callback is Callbacks.GraphQlCallback<*>) {
                    if (responseData != null) {
                        (callback as Callbacks.GraphQlCallback<ResponseType>).onDataReady(responseData)
                    } else {
                        callback.onError(null)
                    }
                }
            }
        }
    }
}
