// A stand-in for the app's server, for runs and tests on this machine: profile removal (Api6
// settings/delete_account/deleteAccount/, settings/removeAccountDirect/,
// settings/delete_account/requestAccountRemovalWithReason/ and settings/removeAccount/ with the
// code of that request, or the removal mail's link confirmUserRemoval/?code=, a page that removes on
// its button) and its undo (user/restore/ with the secret of the restore link). No mail
// is sent here: the request's code and the restore secret are kept with the account (the restore
// link is printed). A removed account's sessions end; its profile answers as deleted.
package ru.lorrevio.backend

object RemovalRoutes : Routes {

    override fun register(router: Router) {
        // Nothing here delays a removal, so it is allowed now (no willBeAllowedAt).
        router.get(Api.V6, "settings/delete_account/isAllowed/") { call ->
            call.requireAccount()
            Reply.json(com.google.gson.JsonObject().apply { add("willBeAllowedAt", com.google.gson.JsonNull.INSTANCE) })
        }
        router.post(Api.V6, "settings/delete_account/deleteAccount/") { call -> remove(call, call.requireAccount(), null) }
        router.post(Api.V6, "settings/removeAccountDirect/") { call -> remove(call, call.requireAccount(), reason(call)) }
        router.post(Api.V6, "settings/delete_account/requestAccountRemovalWithReason/") { call ->
            val a = call.requireAccount()
            val r = reason(call)
            call.state.tx {
                a.removalReason = r
                // Four characters: the app's code step (DeleteAnketaEnterCodeFragment's RealCodeView) takes four.
                a.removalCode = call.state.token(4)
            }
            println("Backend stand-in: profile ${a.id} asked for removal; confirm link ${call.baseUrl}/confirmUserRemoval/?code=${a.removalCode}")
            Reply.ok()
        }
        // The link of the removal mail: its code (and no session needed) removes the account.
        router.post(Api.V6, "settings/removeAccount/") { call ->
            val code = call.requireParam("code")
            val a = call.state.tx { call.state.accounts.values.firstOrNull { !it.deleted && it.removalCode == code } }
                ?: throw ApiException(ErrorKind.INVALID, "Bad code", mapOf("code" to "Invalid"))
            remove(call, a, reason(call) ?: a.removalReason)
        }
        router.get(Api.ROOT, "confirmUserRemoval") { call -> confirmPage(call, false) }
        router.post(Api.ROOT, "confirmUserRemoval") { call -> confirmPage(call, true) }
        // The restore link of the removal mail (RestoreProfileDeepLink: ConfirmRequest uid?, mailstat,
        // secret): its secret brings the account back; the user then signs in again. Without a secret
        // (RestoreProfileActivity, signed in on a removed profile) the session's own account comes back.
        router.post(Api.V6, "user/restore/") { call ->
            val secret = call.param("secret")
            val uid = call.param("uid")?.toLongOrNull()
            val a = call.state.tx {
                if (secret == null) call.sessionId()?.let { call.state.sessions[it] }?.let { call.state.accounts[it] }?.takeIf { it.deleted }
                    ?.also { it.deleted = false; it.restoreSecret = null }
                else call.state.accounts.values.firstOrNull { it.deleted && it.restoreSecret == secret && (uid == null || it.id == uid) }
                    ?.also {
                        it.deleted = false
                        it.restoreSecret = null
                    }
            } ?: throw ApiException(ErrorKind.NOT_FOUND, "No removed profile for this link")
            Reply.json(com.google.gson.JsonObject().apply { addProperty("deleted", a.deleted) })
        }
    }

    /** The removal mail's page: asks, and on its button (a POST) removes the account of the code. */
    private fun confirmPage(call: Call, confirmed: Boolean): Reply {
        val code = call.query("code").orEmpty()
        val a = call.state.tx { call.state.accounts.values.firstOrNull { !it.deleted && code.isNotEmpty() && it.removalCode == code } }
        val body = when {
            a == null -> "<p>This link is no longer valid.</p>"
            confirmed -> { remove(call, a, a.removalReason); "<p>The profile of ${a.name} is removed.</p>" }
            else -> "<p>Remove the profile of ${a.name}?</p><form method=\"post\" action=\"?code=$code\"><button>Remove</button></form>"
        }
        return Reply.bytes("<html><body>$body</body></html>".toByteArray(), "text/html; charset=utf-8")
    }

    private fun reason(call: Call): String? =
        call.json().getAsJsonObject("removalReason")?.get("value")?.takeIf { !it.isJsonNull }?.asString

    private fun remove(call: Call, a: Account, reason: String?): Reply {
        call.state.tx {
            a.deleted = true
            a.removalReason = reason ?: a.removalReason
            a.removalCode = null
            a.restoreSecret = call.state.token(24)
            val sids = call.state.sessions.filterValues { it == a.id }.keys.toList()
            sids.forEach { call.state.closeSession(it, null) }
        }
        println("Backend stand-in: profile ${a.id} removed; restore link /system/redirect/notice/restore-profile/?mailstat=restore&secret=${a.restoreSecret}&oid=${a.id}")
        return Reply.ok().apply { session = "" }
    }
}
