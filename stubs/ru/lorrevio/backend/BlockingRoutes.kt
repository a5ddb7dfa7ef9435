// A stand-in for the app's server, for runs and tests on this machine: blocking and muting (Api5
// users/{anketaId}/ignore/; Api6 users/my/relationships/{aidB}/ignoring/, users/mute/,
// users/unmute/). A block is kept on the blocker's contact; the blocked user can no longer write
// (MessagesRoutes) and is told on its comet "ignored" channel.
package ru.lorrevio.backend

import com.google.gson.JsonObject

object BlockingRoutes : Routes {

    override fun register(router: Router) {
        // A complaint by REST (SendComplaintRequest: violatorId, type as IComplaint.ComplaintType's wire
        // value, cause, entityId), kept as GraphQL AddComplaint keeps its own; one per violator, type and entity.
        router.post(Api.V6, "complaints/send/") { call ->
            val me = call.requireAccount()
            val violator = call.state.liveAccount(call.requireLong("violatorId"))
            if (violator.id == me.id) throw ApiException(ErrorKind.INVALID, "Can't complain about yourself")
            val type = call.requireParam("type")
            if (type !in setOf("anketa", "message", "photo", "diary", "photo_top")) throw ApiException(ErrorKind.INVALID, "Unknown complaint type", mapOf("type" to "Unknown"))
            val cause = call.requireLong("cause")
            val reason = "$type:$cause:${call.param("entityId") ?: ""}"
            call.state.tx {
                if (call.state.complaints.any { it.fromId == me.id && it.violatorId == violator.id && it.reason.substringBefore(':') == type && it.reason.substringAfterLast(':') == reason.substringAfterLast(':') }) {
                    throw ApiException(ErrorKind.FORBIDDEN, "Complaint already sent")
                }
                call.state.complaints.add(Complaint(call.state.nextId(), me.id, violator.id, reason))
            }
            Reply.ok()
        }
        router.post(Api.V5, "users/{anketaId}/ignore/") { call ->
            block(call, call.requireAccount(), call.pathLong("anketaId"))
            Reply.ok()
        }
        // IgnoreRelationResponse: whether I (A) block B and B blocks me.
        router.get(Api.V6, "users/my/relationships/{aidB}/ignoring/") { call ->
            val me = call.requireAccount()
            val other = call.state.tx { call.state.accounts[call.pathLong("aidB")] }
                ?: throw ApiException(ErrorKind.NOT_FOUND, "No such profile")
            Reply.json(JsonObject().apply {
                addProperty("anketaAIgnoresB", call.state.blocks(me.id, other.id))
                addProperty("anketaBIgnoresA", call.state.blocks(other.id, me.id))
            })
        }
        router.post(Api.V6, "users/mute/") { call -> mute(call, true) }
        router.post(Api.V6, "users/unmute/") { call -> mute(call, false) }
    }

    /** me blocks otherId; the other is told on its "ignored" channel. */
    fun block(call: Call, me: Account, otherId: Long) {
        val other = call.state.liveAccount(otherId)
        if (other.id == me.id) throw ApiException(ErrorKind.INVALID, "Can't block yourself")
        call.state.tx { call.state.contact(me.id, other.id).blocked = true }
        call.state.realtime.publish(MessagesRoutes.CHANNEL_IGNORED, other.id, JsonObject().apply { addProperty("ignoredBy", me.id) })
    }

    private fun mute(call: Call, muted: Boolean): Reply {
        val me = call.requireAccount()
        val ids = call.json().getAsJsonArray("userIds")?.map { it.asLong }?.takeIf { it.isNotEmpty() }
            ?: throw ApiException(ErrorKind.INVALID, "Missing userIds", mapOf("userIds" to "Required"))
        ids.forEach { call.state.liveAccount(it) }
        call.state.tx { ids.forEach { call.state.contact(me.id, it).muted = muted } }
        return Reply.ok()
    }
}
