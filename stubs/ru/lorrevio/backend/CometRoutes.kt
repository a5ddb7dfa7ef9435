// A stand-in for the app's server, for runs and tests on this machine: the comet HTTP entry that
// CometClient posts to (/jsonrpc: connectToChannels, getChannelsData), over the events Realtime keeps.
package ru.lorrevio.backend

object CometRoutes : Routes {
    override fun register(router: Router) {
        router.post(Api.ROOT, "jsonrpc") { call ->
            val a = call.requireAccount()
            Reply.json(call.state.realtime.jsonRpc(a.id, call.json()) { call.state.token() })
        }
    }
}
