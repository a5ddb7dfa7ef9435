// A stand-in for the app's server, for runs and tests on this machine: comments on contents
// (Api6 comments/ (list), comments/text/, comments/sticker/, comments/{commentId}/, comments/edit/, comments/delete/,
// comments/{commentId}/restore/, comments/like/, comments/unlike/). A content is named by the app's
// contentId string; a deleted comment is kept so that its author can restore it.
package ru.lorrevio.backend

import com.google.gson.JsonObject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object CommentsRoutes : Routes {

    override fun register(router: Router) {
        router.post(Api.V6, "comments/text/") { call ->
            val me = call.requireAccount()
            val text = call.requireParam("text")
            Reply.json(comment(call, me.id, add(call, me, "text", text, null)))
        }
        router.post(Api.V6, "comments/sticker/") { call ->
            val me = call.requireAccount()
            val sticker = call.requireParam("stickerId").toIntOrNull()
                ?: throw ApiException(ErrorKind.INVALID, "Bad stickerId", mapOf("stickerId" to "Number"))
            Reply.json(comment(call, me.id, add(call, me, "sticker", null, sticker)))
        }
        // CommentsResponse: the content's comments after the cursor (a comment id), oldest first.
        router.get(Api.V6, "comments/") { call ->
            val me = call.requireAccount()
            val contentId = call.query("contentId")?.takeIf { it.isNotEmpty() }
                ?: throw ApiException(ErrorKind.INVALID, "Missing contentId", mapOf("contentId" to "Required"))
            val limit = call.query("limit")?.toIntOrNull()?.coerceAtLeast(0) ?: Int.MAX_VALUE
            val cursor = call.query("afterCursor")?.toLongOrNull()
            val all = call.state.tx { call.state.comments.values.filter { it.contentId == contentId && !it.deleted } }
            val page = all.filter { cursor == null || it.id > cursor }.take(limit)
            Reply.json(JsonObject().apply {
                add("comments", com.google.gson.JsonArray().apply { page.forEach { add(comment(call, me.id, it)) } })
                addProperty("totalCount", all.size)
                addProperty("afterCursor", page.lastOrNull()?.id?.toString() ?: call.query("afterCursor").orEmpty())
            })
        }
        router.get(Api.V6, "comments/{commentId}/") { call ->
            val me = call.requireAccount()
            Reply.json(comment(call, me.id, find(call, call.pathLong("commentId"))))
        }
        // The edited comment's id comes as contentId (CommentEditRequest).
        router.post(Api.V6, "comments/edit/") { call ->
            val me = call.requireAccount()
            val c = own(call, me, find(call, idOf(call, "contentId")))
            if (c.type != "text") throw ApiException(ErrorKind.FORBIDDEN, "Only a text comment can be edited")
            val text = call.requireParam("text")
            call.state.tx {
                c.text = text
                c.updated = System.currentTimeMillis()
            }
            Reply.ok()
        }
        router.post(Api.V6, "comments/delete/") { call ->
            val me = call.requireAccount()
            val c = own(call, me, find(call, idOf(call, "commentId")))
            call.state.tx { c.deleted = true }
            Reply.ok()
        }
        router.post(Api.V6, "comments/{commentId}/restore/") { call ->
            val me = call.requireAccount()
            val c = call.state.tx { call.state.comments[call.pathLong("commentId")] }
                ?: throw ApiException(ErrorKind.NOT_FOUND, "No such comment")
            own(call, me, c)
            if (!c.deleted) throw ApiException(ErrorKind.INVALID, "The comment is not deleted")
            call.state.tx { c.deleted = false }
            Reply.ok()
        }
        // The rated comment's id comes as contentId (CommentRateRequest).
        router.post(Api.V6, "comments/like/") { call -> rate(call, true) }
        router.post(Api.V6, "comments/unlike/") { call -> rate(call, false) }
    }

    private fun add(call: Call, me: Account, type: String, text: String?, stickerId: Int?): StoredComment {
        val contentId = call.requireParam("contentId")
        return call.state.tx {
            StoredComment(call.state.nextId(), contentId, me.id, type, text, stickerId).also { call.state.comments[it.id] = it }
        }
    }

    private fun rate(call: Call, like: Boolean): Reply {
        val me = call.requireAccount()
        val c = find(call, idOf(call, "contentId"))
        call.state.tx { if (like) c.likedBy.add(me.id) else c.likedBy.remove(me.id) }
        return Reply.ok()
    }

    private fun idOf(call: Call, name: String): Long =
        call.requireParam(name).toLongOrNull() ?: throw ApiException(ErrorKind.NOT_FOUND, "No such comment")

    /** A comment that is not deleted. */
    private fun find(call: Call, id: Long): StoredComment = call.state.tx {
        call.state.comments[id]?.takeIf { !it.deleted } ?: throw ApiException(ErrorKind.NOT_FOUND, "No such comment")
    }

    private fun own(call: Call, me: Account, c: StoredComment): StoredComment {
        if (c.authorId != me.id) throw ApiException(ErrorKind.FORBIDDEN, "Not your comment")
        return c
    }

    /** CommentResponse keys; dates as CommentViewHolder reads them (yyyy-MM-dd kk:mm:ss). */
    fun comment(call: Call, viewerId: Long, c: StoredComment): JsonObject = call.state.tx {
        val date = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT)
        val author = call.state.accounts[c.authorId]
        val mine = c.authorId == viewerId
        JsonObject().apply {
            addProperty("id", c.id.toString())
            if (author != null) add("author", JsonObject().apply {
                addProperty("userId", author.id)
                addProperty("name", author.name)
                addProperty("age", author.age())
                addProperty("gender", author.gender)
                addProperty("isPhotosVerified", false)
                addProperty("isDeleted", author.deleted)
            })
            addProperty("type", c.type)
            addProperty("likesCount", c.likedBy.size)
            addProperty("likedByMe", viewerId in c.likedBy)
            c.text?.let { addProperty("text", it) }
            c.stickerId?.let { addProperty("stickerId", it) }
            add("actions", JsonObject().apply {
                addProperty("delete", mine)
                addProperty("modify", mine && c.type == "text")
            })
            addProperty("created", date.format(Date(c.created)))
            addProperty("updated", date.format(Date(c.updated)))
        }
    }
}
