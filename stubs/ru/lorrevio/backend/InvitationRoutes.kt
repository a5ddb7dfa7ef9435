// A stand-in for the app's server, for runs and tests on this machine: inviting friends
// (invitation/...): the text to send with its link (message/), the coins an invitation earns
// (coins/: 0, nothing is paid out here), confirming that an invitee registered
// (confirmRegistration/{inviteeGuid}/) and whether the account is hidden from those looking for
// someone to invite (POST settings/findMeForInvitation/, the body's "hidden").
package ru.lorrevio.backend

import com.google.gson.JsonObject

object InvitationRoutes : Routes {

    override fun register(router: Router) {
        router.get(Api.V6, "invitation/message/") { call ->
            val me = call.requireAccount()
            Reply.json(JsonObject().apply {
                addProperty("message", "${me.name} invites you: ${call.baseUrl}/invite/${me.id}")
            })
        }
        router.get(Api.V6, "invitation/coins/") { call ->
            call.requireAccount()
            Reply.json(JsonObject().apply { addProperty("coins", 0) })
        }
        router.post(Api.V6, "invitation/confirmRegistration/{inviteeGuid}/") { call ->
            val me = call.requireAccount()
            val invitee = call.state.liveAccount(call.pathLong("inviteeGuid"))
            if (invitee.id == me.id) throw ApiException(ErrorKind.INVALID, "Bad inviteeGuid", mapOf("inviteeGuid" to "Not yourself"))
            call.state.tx { call.state.invitations.getOrPut(me.id) { LinkedHashSet() }.add(invitee.id) }
            Reply.ok()
        }
        // Kept as the account's "findMeForInvitation" setting, which GET settings/findMeForInvitation/ (ManagerRoutes) reads.
        router.post(Api.V6, "settings/findMeForInvitation/") { call ->
            val me = call.requireAccount()
            val hidden = call.requireParam("hidden").toBoolean()
            call.state.tx { me.settings.getOrPut("findMeForInvitation") { LinkedHashMap() }["hidden"] = hidden.toString() }
            Reply.ok()
        }
    }
}
