// A stand-in for the app's server, for runs and tests on this machine: uni notices marked read
// (Api6 uni-notice/{noticeId}/markRead/), kept per account in BackendState.readNotices.
package ru.lorrevio.backend

object NoticesRoutes : Routes {
    override fun register(router: Router) {
        router.post(Api.V6, "uni-notice/{noticeId}/markRead/") { call ->
            val a = call.requireAccount()
            val id = call.path("noticeId").trim()
            if (id.isEmpty()) throw ApiException(ErrorKind.INVALID, "Missing noticeId")
            call.state.tx { call.state.readNotices.getOrPut(a.id) { LinkedHashSet() }.add(id) }
            Reply.ok()
        }
    }
}
