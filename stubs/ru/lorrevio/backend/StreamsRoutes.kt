// A stand-in for the app's server, for runs and tests on this machine: the streams an account runs
// (BackendState.streams): which stream a user runs now (streams/users/{anketaId}/active/) and who
// may watch the own running one (streams/my/accessType/: public, favourites, or private to one
// viewer), answered as StreamParamsWithInfoResponse.
package ru.lorrevio.backend

import com.google.gson.JsonArray
import com.google.gson.JsonNull
import com.google.gson.JsonObject

object StreamsRoutes : Routes {

    /** StreamAccessType's wire values. */
    private val ACCESS_TYPES = setOf("public", "favourites", "private")

    override fun register(router: Router) {
        router.get(Api.V6, "streams/users/{anketaId}/active/") { call ->
            call.requireAccount()
            val streamer = call.state.liveAccount(call.pathLong("anketaId"))
            val stream = call.state.tx { running(call.state, streamer.id) }
            Reply.json(JsonObject().apply {
                if (stream != null) addProperty("streamId", stream.id) else add("streamId", JsonNull.INSTANCE)
            })
        }
        router.post(Api.V6, "streams/my/accessType/") { call ->
            val me = call.requireAccount()
            val type = call.requireParam("accessType")
            if (type !in ACCESS_TYPES) throw ApiException(ErrorKind.INVALID, "Bad accessType", mapOf("accessType" to "public, favourites or private"))
            val viewer = if (type == "private") {
                val id = call.requireLong("privateViewerId")
                if (id == me.id) throw ApiException(ErrorKind.INVALID, "Bad privateViewerId", mapOf("privateViewerId" to "Not yourself"))
                call.state.liveAccount(id).id
            } else null
            val stream = call.state.tx {
                val s = running(call.state, me.id) ?: throw ApiException(ErrorKind.NOT_FOUND, "No running stream")
                s.accessType = type
                s.privateViewerId = viewer
                s
            }
            Reply.json(fullInfo(call, stream, me))
        }
    }

    /** The stream account runs now, if any. */
    fun running(state: BackendState, accountId: Long): LiveStream? =
        state.streams.values.lastOrNull { it.ownerId == accountId && !it.ended }

    /** StreamParamsWithInfoResponse: info (StreamInfo's keys, plus accessType) and params. */
    /** A stream's comments channel: shared by its viewers, so named without an account id. */
    fun commentsChannel(s: LiveStream) = "mamba.streams.${s.id}.comment"

    fun fullInfo(call: Call, s: LiveStream, owner: Account): JsonObject = JsonObject().apply {
        add("info", JsonObject().apply {
            addProperty("id", s.id)
            addProperty("viewersCount", s.viewers.size)
            addProperty("commentsCount", s.comments.size)
            addProperty("createdAt", s.started / 1000)
            add("author", Shapes.profileV6(call, owner))
            addProperty("streamDuration", ((System.currentTimeMillis() - s.started) / 1000).toInt())
            addProperty("isFavored", false)
            addProperty("isRecommended", false)
            addProperty("accessType", s.accessType)
            // The streamer's diamonds (DiamondsBalance); none are earned here (diamonds/my/ answers 0).
            add("diamondsBalance", JsonObject().apply { addProperty("diamondsTotal", 0) })
        })
        add("params", JsonObject().apply {
            // The viewer plays this address; the stand-in serves no video, so the player's load fails and it retries.
            addProperty("hlsUrl", "${call.baseUrl}/streams/${s.id}/live.m3u8")
            // The stream's comet channel, where its comments go out (StreamActionsRoutes).
            add("channels", JsonArray().apply { add(commentsChannel(s)) })
        })
    }
}
