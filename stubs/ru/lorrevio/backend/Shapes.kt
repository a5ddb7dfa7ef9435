// A stand-in for the app's server, for runs and tests on this machine: turns the kept state into
// the JSON the app's models parse. Profiles, photos and albums are built as the app's own model
// objects and serialized with Gson, so their keys are the models' @SerializedName ones; forms are
// built with the keys of the v5 form models (FormBuilder, Block, FieldDtoV5, VariantDtoV5).
package ru.lorrevio.backend

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import ru.lorrevio.client.model.Gender
import ru.lorrevio.client.model.OnlineStatus
import ru.lorrevio.client.model.api.IAttachedPhoto
import ru.lorrevio.client.model.api.v6.OmniAlbumPhoto
import ru.lorrevio.client.model.api.v6.PhotoUrls
import ru.lorrevio.client.v2.domain.album.OmniPhotoModerationStatus
import java.time.format.DateTimeFormatter
import ru.lorrevio.client.model.api.v5.Album as AlbumV5
import ru.lorrevio.client.model.api.v5.Photo as PhotoV5
import ru.lorrevio.client.model.api.v5.Profile as ProfileV5
import ru.lorrevio.client.model.api.v5.ProfileMini as ProfileMiniV5
import ru.lorrevio.client.model.api.v6.Profile as ProfileV6

object Shapes {

    private val gson = Gson()
    private val DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd")

    /** A user counts as online for five minutes after a request. */
    private const val ONLINE_MS = 5 * 60 * 1000L

    fun photoUrl(call: Call, p: StoredPhoto, size: String) = "${call.baseUrl}/files/photos/${p.id}?size=$size"

    fun gender(a: Account): Gender = if (a.gender == "F") Gender.FEMALE else Gender.MALE

    fun miniProfileV5(call: Call, a: Account): JsonObject {
        val main = call.state.mainPhoto(a)
        val mini = ProfileMiniV5(
            a.id, a.name, a.login, a.age(), a.vip,
            main?.let { photoUrl(call, it, "square") }, main?.let { photoUrl(call, it, "small") },
            unreadCount(call, a.id), a.balance, gender(a), false, false, a.real || a.verifiedPhone != null
        )
        return gson.toJsonTree(mini).asJsonObject
    }

    /** The full v5 profile of a as viewer sees it (relation flags from the viewer's contacts). */
    fun profileV5(call: Call, a: Account, viewerId: Long?): JsonObject {
        val main = call.state.mainPhoto(a)
        val online = OnlineStatus().apply {
            online = System.currentTimeMillis() - a.lastSeen < ONLINE_MS
            status = if (online) "online" else ""
        }
        val contact = viewerId?.let { v -> call.state.tx { call.state.contacts.firstOrNull { it.ownerId == v && it.otherId == a.id } } }
        val ignoredBy = viewerId?.let { v -> call.state.tx { call.state.contacts.any { it.ownerId == a.id && it.otherId == v && it.blocked } } } ?: false
        val profile = ProfileV5(
            a.id, a.name, a.login, a.age(), a.vip,
            main?.let { photoUrl(call, it, "square") }, main?.let { photoUrl(call, it, "small") },
            if (viewerId == a.id) unreadCount(call, a.id) else 0, a.balance, gender(a), false, false, a.real || a.verifiedPhone != null,
            online, null, false, contact?.blocked ?: false, ignoredBy, true,
            contact != null && !contact.blocked, false, null, a.deleted, "", null
        )
        val o = gson.toJsonTree(profile).asJsonObject
        a.aboutMe?.let { o.addProperty("aboutMe", it) }
        return o
    }

    /** The v6 profile (profiles/my/): "aid", "gender" as M/F, "photo" in the v6 photo keys. */
    fun profileV6(call: Call, a: Account): JsonObject {
        val profile = ProfileV6(
            a.id, a.name, a.gender, null, a.age(), a.balance, null,
            if (a.deleted) "deleted" else "active", false, a.birth.format(DATE)
        )
        val o = gson.toJsonTree(profile).asJsonObject
        call.state.mainPhoto(a)?.let { o.add("photo", photoV6(call, it)) }
        // The VIP status, when the request names it (statusNames).
        if (call.query("statusNames")?.split(",")?.contains("vip") == true) {
            o.add("statuses", JsonObject().apply { add("vip", JsonObject().apply { addProperty("isOn", a.vip) }) })
        }
        return o
    }

    fun photoV6(call: Call, p: StoredPhoto): JsonObject = JsonObject().apply {
        addProperty("aid", p.ownerId)
        addProperty("id", p.id)
        addProperty("albumId", p.albumId)
        for ((key, size) in listOf("xHuge" to "xhuge", "square" to "square", "medium" to "medium", "small" to "small",
            "smallWithFace" to "small", "squareLarge" to "square_large", "squareSmall" to "square_small")) {
            addProperty(key, photoUrl(call, p, size))
        }
    }

    /** The v6 PhotoUrls of a photo (id, aid, square..., huge, xHuge). */
    fun photoUrls(call: Call, p: StoredPhoto): JsonElement = gson.toJsonTree(PhotoUrls(
        p.id, p.ownerId, photoUrl(call, p, "square"), photoUrl(call, p, "square_large"),
        photoUrl(call, p, "square_small"), photoUrl(call, p, "huge"), photoUrl(call, p, "xhuge")
    ))

    /**
     * A photo of the v6 omni-album (users/{id}/photos/omnialbum/), with its likes and my vote (others' photos are
     * voteable) and the count of its kept comments.
     */
    fun omniPhoto(call: Call, p: StoredPhoto, ownerMainId: Long?): JsonElement {
        val me = call.requireAccount().id
        val likes = call.state.tx { call.state.votes.count { it.photoId == p.id && it.liked } }
        val mine = call.state.tx { call.state.votes.lastOrNull { it.photoId == p.id && it.fromId == me } }
        val urls = PhotoUrls(
            p.id, p.ownerId, photoUrl(call, p, "square"), photoUrl(call, p, "square_large"),
            photoUrl(call, p, "square_small"), photoUrl(call, p, "huge"), photoUrl(call, p, "xhuge")
        )
        val photo = OmniAlbumPhoto(
            p.id, urls, false, false, false, likes, mine?.liked == true, mine != null, p.ownerId != me, p.id == ownerMainId,
            call.state.tx { call.state.comments.values.count { it.contentId == p.id.toString() && !it.deleted } },
            OmniPhotoModerationStatus.APPROVED, null, null
        )
        return gson.toJsonTree(photo)
    }

    fun photoV5(call: Call, p: StoredPhoto, ownerMainId: Long?): JsonObject {
        val photo = PhotoV5(object : IAttachedPhoto {
            override fun getId(): Long = p.id
            override fun getAlbumId(): Long = p.albumId
            override fun getMediumPhotoUrl(): String = photoUrl(call, p, "medium")
            override fun getHugePhotoUrl(): String = photoUrl(call, p, "huge")
            override fun getSquarePhotoUrl(): String = photoUrl(call, p, "square")
            override fun getXHugePhotoUrl(): String = photoUrl(call, p, "xhuge")
            override fun isReject(): Boolean = false
            // Only read by the Photo constructor, never parcelled.
            override fun describeContents(): Int = 0
            override fun writeToParcel(dest: android.os.Parcel?, flags: Int) {}
        })
        photo.setSmallPhotoUrl(photoUrl(call, p, "small"))
        photo.setDefault(p.id == ownerMainId)
        photo.setCanDefault(p.id != ownerMainId)
        val o = gson.toJsonTree(photo).asJsonObject
        o.addProperty("status", if (p.moderating) PhotoV5.STATUS_MODERATING else PhotoV5.STATUS_APPROVED)
        o.addProperty("xHugePhotoUrl", photoUrl(call, p, "xhuge"))
        return o
    }

    fun albumV5(call: Call, album: StoredAlbum, withPhotos: Boolean, limit: Int = Int.MAX_VALUE): JsonObject {
        val owner = call.state.tx { call.state.accounts[album.ownerId] }
        val mainId = owner?.let { call.state.mainPhoto(it)?.id }
        val photos = call.state.photosOf(album.ownerId, album.id)
        val model = AlbumV5(album.id, album.name)
        model.setPhotosCount(photos.size)
        val o = gson.toJsonTree(model).asJsonObject
        val list = JsonArray()
        if (withPhotos) photos.take(limit).forEach { list.add(photoV5(call, it, mainId)) }
        o.add("photos", list)
        o.addProperty("default", album.isDefault)
        o.addProperty("enable", true)
        o.addProperty("canDeleted", !album.isDefault)
        o.addProperty("isSystem", false)
        photos.firstOrNull()?.let { o.addProperty("coverUrl", photoUrl(call, it, "square")) }
        return o
    }

    // --- chat: v5 Message (model.api.v5.chat.Message) and Contact (model.api.v5.Contact) keys ---

    /** A message as viewer sees it: incoming when another sent it; "created" in seconds. */
    fun messageV5(call: Call, m: Message, viewerId: Long, withReply: Boolean = true): JsonObject = JsonObject().apply {
        val otherId = if (m.fromId == viewerId) m.toId else m.fromId
        addProperty("id", m.id)
        addProperty("created", (m.at / 1000).toString())
        addProperty("message", m.text)
        addProperty("message_text", m.text)
        addProperty("incoming", m.fromId != viewerId)
        addProperty("unread", !m.read)
        addProperty("type", m.type)
        addProperty("folder_to_id", call.state.findContact(m.toId, m.fromId)?.folderId ?: 0L)
        addProperty("user_from_id", m.fromId)
        addProperty("user_to_id", m.toId)
        addProperty("contact_id", otherId)
        addProperty("uuid", "msg-${m.id}")
        m.editedAt?.let { addProperty("last_edit_date", (it / 1000).toString()) }
        if (withReply) m.repliedMessageId?.let { rid ->
            call.state.tx { call.state.messages.firstOrNull { it.id == rid } }?.let { add("repliedMessage", messageV5(call, it, viewerId, false)) }
        }
        addProperty("reactionAllowed", false)
        addProperty("replyAllowed", true)
        addProperty("removeAllowed", m.fromId == viewerId)
        addProperty("removeForRecipientAllowed", m.toId == viewerId)
        if (m.photoIds.isNotEmpty() || m.type == "Sticker" || m.giftKind != null) add("options", JsonObject().apply {
            // A gift: its kind's image name (the chat's url formats make its address) and its comment.
            m.giftKind?.let { addProperty("id", it); addProperty("imageName", it.toString()); addProperty("comment", m.text) }
            if (m.type == "Sticker") add("sticker", JsonObject().apply {
                addProperty("id", m.text.toLongOrNull() ?: 0L)
                addProperty("name", m.text)
            })
            call.state.tx { m.photoIds.mapNotNull { call.state.photos[it] } }.firstOrNull()?.let { p ->
                addProperty("photoId", p.id.toString())
                addProperty("albumId", p.albumId.toString())
                addProperty("photoUrl", photoUrl(call, p, "medium"))
                addProperty("hugePhotoUrl", photoUrl(call, p, "huge"))
                addProperty("squareUrl", photoUrl(call, p, "square"))
            }
        })
    }

    /** The messages between viewer and other that viewer still sees, oldest first. */
    fun dialog(call: Call, viewerId: Long, otherId: Long): List<Message> = call.state.tx {
        val cleared = call.state.findContact(viewerId, otherId)?.clearedUpTo ?: 0L
        call.state.messages.filter {
            ((it.fromId == viewerId && it.toId == otherId && !it.removedForSender) ||
                (it.fromId == otherId && it.toId == viewerId && !it.removedForRecipient)) && it.id > cleared
        }
    }

    /** owner's contact with the other account (v5 Contact): the other's profile, folder, counters, last message. */
    fun contactV5(call: Call, c: Contact): JsonObject {
        val other = call.state.tx { call.state.accounts[c.otherId] }
            ?: throw ApiException(ErrorKind.NOT_FOUND, "No such profile")
        val dialog = dialog(call, c.ownerId, c.otherId)
        val unread = dialog.count { it.toId == c.ownerId && !it.read } + if (c.markedUnread) 1 else 0
        val blockedByOther = call.state.blocks(c.otherId, c.ownerId)
        return JsonObject().apply {
            addProperty("contactId", c.otherId)
            addProperty("contactTypeId", 1)
            addProperty("contactName", other.name)
            add("anketa", profileV5(call, other, c.ownerId))
            addProperty("canStopChat", true)
            addProperty("stopChat", c.blocked)
            addProperty("isChatBlocked", c.blocked || blockedByOther || other.deleted)
            addProperty("isMsgBlocked", blockedByOther)
            addProperty("folderId", c.folderId ?: 0L)
            addProperty("totalMessages", dialog.size)
            addProperty("unread", unread)
            addProperty("lastMessageTimestamp", (dialog.lastOrNull()?.at ?: c.created) / 1000)
            dialog.lastOrNull()?.let { add("lastMessage", messageV5(call, it, c.ownerId)) }
            addProperty("isPrivatePhotoEnabled", false)
            addProperty("initiatedByOwner", dialog.firstOrNull()?.fromId == c.ownerId)
            addProperty("isMutedByMe", c.muted)
            addProperty("hideInput", c.blocked || blockedByOther || other.deleted)
            addProperty("incognitoCanView", true)
        }
    }

    private fun unreadCount(call: Call, accountId: Long): Int =
        call.state.tx { call.state.messages.count { it.toId == accountId && !it.read } }

    // --- v5 forms: {"formBuilder": {"blocks": [{"name", "field", "fields": [...]}]}} ---

    class FieldSpec(
        val field: String,
        val name: String,
        val inputType: String,
        val value: String?,
        val error: String? = null,
        val variants: List<Pair<String, String>> = emptyList(),
        /** A GeoSelect field's deepest place kind (GeoRoutes). */
        val level: String? = null
    )

    fun form(blockField: String, blockName: String, fields: List<FieldSpec>, blockError: String? = null): JsonObject {
        val block = JsonObject()
        block.addProperty("name", blockName)
        block.addProperty("field", blockField)
        blockError?.let { block.addProperty("error", it) }
        val arr = JsonArray()
        for (f in fields) {
            val o = JsonObject()
            o.addProperty("field", f.field)
            o.addProperty("name", f.name)
            o.addProperty("inputType", f.inputType)
            o.addProperty("enable", true)
            if (f.value != null) {
                o.addProperty("value", f.value)
                o.addProperty("stringValue", f.value)
            }
            f.error?.let { o.addProperty("error", it) }
            f.level?.let { o.addProperty("level", it) }
            if (f.variants.isNotEmpty()) {
                val vs = JsonArray()
                f.variants.forEach { (key, name) ->
                    vs.add(JsonObject().apply {
                        addProperty("key", key)
                        addProperty("name", name)
                        addProperty("selected", key == f.value)
                    })
                }
                o.add("variants", vs)
            }
            arr.add(o)
        }
        block.add("fields", arr)
        val blocks = JsonArray()
        blocks.add(block)
        return JsonObject().apply { add("blocks", blocks) }
    }

    /** The string values of a submitted form ({block: {field: value}}), flattened to field -> value. */
    fun formValues(body: JsonObject): Map<String, String> {
        val out = LinkedHashMap<String, String>()
        fun walk(e: JsonElement, key: String?) {
            when {
                e.isJsonObject -> e.asJsonObject.entrySet().forEach { (k, v) -> walk(v, k) }
                e.isJsonPrimitive && key != null -> out[key] = e.asString
                e.isJsonArray && key != null -> out[key] = e.asJsonArray.joinToString(",") { if (it.isJsonPrimitive) it.asString else it.toString() }
            }
        }
        walk(body, null)
        return out
    }
}
