// A stand-in for the app's server, for runs and tests on this machine: profile removal (Api6
// settings/delete_account/deleteAccount/, settings/removeAccountDirect/,
// settings/delete_account/requestAccountRemovalWithReason/ and settings/removeAccount/ with the
// code of that request). No mail is sent here: the request's code is kept with the account. A
// removed account's sessions end; its profile answers as deleted.
package ru.lorrevio.backend

object RemovalRoutes : Routes {

    override fun register(router: Router) {
        router.post(Api.V6, "settings/delete_account/deleteAccount/") { call -> remove(call, call.requireAccount(), null) }
        router.post(Api.V6, "settings/removeAccountDirect/") { call -> remove(call, call.requireAccount(), reason(call)) }
        router.post(Api.V6, "settings/delete_account/requestAccountRemovalWithReason/") { call ->
            val a = call.requireAccount()
            val r = reason(call)
            call.state.tx {
                a.removalReason = r
                a.removalCode = call.state.token(24)
            }
            Reply.ok()
        }
        // The link of the removal mail: its code (and no session needed) removes the account.
        router.post(Api.V6, "settings/removeAccount/") { call ->
            val code = call.requireParam("code")
            val a = call.state.tx { call.state.accounts.values.firstOrNull { !it.deleted && it.removalCode == code } }
                ?: throw ApiException(ErrorKind.INVALID, "Bad code", mapOf("code" to "Invalid"))
            remove(call, a, reason(call) ?: a.removalReason)
        }
    }

    private fun reason(call: Call): String? =
        call.json().getAsJsonObject("removalReason")?.get("value")?.takeIf { !it.isJsonNull }?.asString

    private fun remove(call: Call, a: Account, reason: String?): Reply {
        call.state.tx {
            a.deleted = true
            a.removalReason = reason ?: a.removalReason
            a.removalCode = null
            val sids = call.state.sessions.filterValues { it == a.id }.keys.toList()
            sids.forEach { call.state.closeSession(it, null) }
        }
        return Reply.ok().apply { session = "" }
    }
}
