// A stand-in for the app's server, for runs and tests on this machine: what a streamer and the
// viewers do with a stream (BackendState.streams): start, stop and restore the own stream
// (streams/my/start|stop|restore/), join one (streams/{streamId}/join/), comment on it and send it
// glyphs (streams/{streamId}/comments|glyphs/), complain of it or of a comment on it
// (streams/{streamId}/complaint/, streams/comments/complaint/), and keep the stream list's
// settings (streams/settings/). Streams answer as StreamsRoutes.fullInfo.
package ru.lorrevio.backend

import com.google.gson.JsonObject
import com.google.gson.JsonParser

object StreamActionsRoutes : Routes {

    /** StreamAccessType's wire values (as StreamsRoutes). */
    private val ACCESS_TYPES = setOf("public", "favourites", "private")

    override fun register(router: Router) {
        router.post(Api.V6, "streams/my/start/") { call ->
            val me = call.requireAccount()
            val type = call.param("accessType") ?: "public"
            if (type !in ACCESS_TYPES) throw ApiException(ErrorKind.INVALID, "Bad accessType", mapOf("accessType" to "public, favourites or private"))
            val viewer = if (type == "private") call.state.liveAccount(call.requireLong("privateViewerId")).id else null
            val stream = call.state.tx {
                StreamsRoutes.running(call.state, me.id)?.let { it.ended = true }
                LiveStream(call.state.nextId(), me.id).also {
                    it.accessType = type
                    it.privateViewerId = viewer
                    call.state.streams[it.id] = it
                }
            }
            Reply.json(StreamsRoutes.fullInfo(call, stream, me))
        }
        router.post(Api.V6, "streams/my/stop/") { call ->
            val me = call.requireAccount()
            call.state.tx {
                val s = StreamsRoutes.running(call.state, me.id) ?: throw ApiException(ErrorKind.NOT_FOUND, "No running stream")
                s.ended = true
            }
            Reply.ok()
        }
        router.post(Api.V6, "streams/my/restore/") { call ->
            val me = call.requireAccount()
            val s = call.state.tx { StreamsRoutes.running(call.state, me.id) } ?: throw ApiException(ErrorKind.NOT_FOUND, "No running stream")
            Reply.json(StreamsRoutes.fullInfo(call, s, me))
        }
        router.post(Api.V6, "streams/{streamId}/join/") { call ->
            val me = call.requireAccount()
            val s = watchable(call, me)
            call.state.tx { s.viewers.add(me.id) }
            Reply.json(StreamsRoutes.fullInfo(call, s, call.state.liveAccount(s.ownerId)))
        }
        router.post(Api.V6, "streams/{streamId}/comments/") { call ->
            val me = call.requireAccount()
            val text = call.requireParam("text")
            val s = watchable(call, me)
            val comment = call.state.tx { StreamComment(call.state.nextId(), me.id, text).also { s.comments.add(it) } }
            // The comment goes out on the stream's channel, as StreamContentComment reads it.
            call.state.realtime.publishShared(StreamsRoutes.commentsChannel(s), JsonObject().apply {
                addProperty("id", comment.id)
                add("author", JsonObject().apply { add("profile", SearchRoutes.searchProfile(call, me)); addProperty("userThemeId", me.themeId ?: 0) })
                addProperty("text", text)
                addProperty("isPremium", false)
            })
            Reply.ok()
        }
        router.post(Api.V6, "streams/{streamId}/glyphs/") { call ->
            val me = call.requireAccount()
            // The body is the glyph's name as a JSON string ("heart").
            val glyph = try {
                JsonParser.parseString(String(call.body, Charsets.UTF_8)).takeIf { it.isJsonPrimitive }?.asString
            } catch (e: Exception) {
                null
            } ?: throw ApiException(ErrorKind.INVALID, "Missing glyph")
            val s = watchable(call, me)
            call.state.tx { s.glyphs.merge(glyph, 1, Int::plus) }
            Reply.ok()
        }
        router.post(Api.V6, "streams/{streamId}/complaint/") { call ->
            val me = call.requireAccount()
            val type = call.requireParam("type")
            val s = call.state.tx { call.state.streams[call.pathLong("streamId")] } ?: throw ApiException(ErrorKind.NOT_FOUND, "No such stream")
            if (s.ownerId == me.id) throw ApiException(ErrorKind.FORBIDDEN, "Own stream")
            call.state.tx { call.state.complaints.add(Complaint(call.state.nextId(), me.id, s.ownerId, "stream:$type")) }
            Reply.ok()
        }
        router.post(Api.V6, "streams/comments/complaint/") { call ->
            val me = call.requireAccount()
            val reason = call.requireParam("reason")
            val commentId = call.requireLong("commentId")
            val author = call.state.tx {
                val s = call.state.streams[call.requireLong("streamId")] ?: throw ApiException(ErrorKind.NOT_FOUND, "No such stream")
                val c = s.comments.firstOrNull { it.id == commentId } ?: throw ApiException(ErrorKind.NOT_FOUND, "No such comment")
                c.authorId
            }
            if (author == me.id) throw ApiException(ErrorKind.FORBIDDEN, "Own comment")
            call.state.tx { call.state.complaints.add(Complaint(call.state.nextId(), me.id, author, "streamComment:$commentId:$reason")) }
            Reply.ok()
        }
        router.post(Api.V6, "streams/settings/") { call ->
            val me = call.requireAccount()
            val values = listOf("sorting", "ageRange", "gender").associateWith { call.param(it) }
            call.state.tx {
                val saved = call.state.streamListSettings.getOrPut(me.id) { LinkedHashMap() }
                values.forEach { (k, v) -> if (v != null) saved[k] = v }
            }
            Reply.ok()
        }
    }

    /** The running stream streamId, if me may watch it (public, the streamer's favourite, or its private viewer). */
    private fun watchable(call: Call, me: Account): LiveStream = call.state.tx {
        val s = call.state.streams[call.pathLong("streamId")]?.takeIf { !it.ended }
            ?: throw ApiException(ErrorKind.NOT_FOUND, "No such stream")
        val allowed = s.ownerId == me.id || when (s.accessType) {
            "private" -> s.privateViewerId == me.id
            "favourites" -> call.state.contacts.any { it.ownerId == s.ownerId && it.otherId == me.id && it.favourite }
            else -> true
        }
        if (!allowed) throw ApiException(ErrorKind.FORBIDDEN, "Stream is not open to you")
        s
    }
}
