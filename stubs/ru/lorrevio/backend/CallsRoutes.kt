// A stand-in for the app's server, for runs and tests on this machine: calls between accounts
// (BackendState.calls). Whether one account may call another (the chat's availableFeatures.calls),
// and the authorization of a call (calls/authorizeCall/), which keeps the call and answers the
// payload that the calls engine starts the conversation with (AuthorizeCallResponse).
package ru.lorrevio.backend

import com.google.gson.JsonObject

object CallsRoutes : Routes {

    override fun register(router: Router) {
        router.post(Api.V6, "calls/authorizeCall/") { call ->
            val me = call.requireAccount()
            val callee = call.state.liveAccount(call.requireLong("calleeId"))
            if (!callable(call.state, me.id, callee.id)) throw ApiException(ErrorKind.FORBIDDEN, "Calls are not available")
            val stored = call.state.tx {
                StoredCall(call.state.nextId(), me.id, callee.id, call.state.token()).also { call.state.calls += it }
            }
            Reply.json(JsonObject().apply { addProperty("payload", stored.payload) })
        }
    }

    /** A live other account that neither blocks the other may be called. */
    fun callable(state: BackendState, callerId: Long, calleeId: Long): Boolean = state.tx {
        callerId != calleeId && state.accounts[calleeId]?.deleted == false &&
            !state.blocks(callerId, calleeId) && !state.blocks(calleeId, callerId)
    }
}
