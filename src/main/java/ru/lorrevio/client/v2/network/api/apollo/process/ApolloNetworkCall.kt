package ru.lorrevio.client.v2.network.api.apollo.process

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Operation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import ru.lorrevio.client.v2.network.api.apollo.callback.ApolloCallback
import ru.lorrevio.client.v2.network.api.retrofit.process.BaseCall

/**
 * A GraphQL call in the form of the REST calls (`RetrofitCall`): [execute] runs it and hands the
 * answer to [callback] on the main thread, [cancel] stops it. A call run again runs a copy.
 */
class ApolloNetworkCall<D : Operation.Data>(
    private val apolloCall: ApolloCall<D>,
    private val callback: ApolloCallback<D>
) : BaseCall() {

    private val scope = MainScope()
    private var job: Job? = null

    override fun onEnqueue(shouldClone: Boolean) {
        val call = if (shouldClone) apolloCall.copy() else apolloCall
        job = scope.launch {
            try {
                callback.onResponse(call.execute())
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                callback.onFailure(e)
            }
        }
    }

    override fun onCancel() {
        job?.cancel()
    }

    override fun getId(): String = callback.getId()
}
