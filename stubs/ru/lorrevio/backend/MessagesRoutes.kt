// A stand-in for the app's server, for runs and tests on this machine: messages and their realtime
// events (Api5 users/{anketaId}/chat|post|photoMessage|sticker|wink/, contacts/stickers/; Api6
// messenger/removeMessages/, removeMessagesForRecipient/, editMessage/, notifyOnMessageTyping/, forwardMessages/,
// contacts/{contactId}/complaint/, contacts/{contactId}/messages/{messageId}/complaint/).
// Each message is kept in the state and announced on the recipient's comet channels (Realtime): the message's, its
// contact's event (newMessage) and the counter.
package ru.lorrevio.backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject

object MessagesRoutes : Routes {

    const val MAX_TEXT = 4000

    override fun register(router: Router) {
        router.get(Api.V5, "users/{anketaId}/chat/") { call ->
            val me = call.requireAccount()
            val other = call.state.tx { call.state.accounts[call.pathLong("anketaId")] }
                ?: throw ApiException(ErrorKind.NOT_FOUND, "No such profile")
            val limit = call.query("limit")?.toIntOrNull() ?: 50
            val offset = call.query("offset")?.toIntOrNull() ?: 0
            val dialog = Shapes.dialog(call, me.id, other.id)
            // Pages count from the newest message; the page itself is oldest first.
            val page = dialog.dropLast(offset).takeLast(limit)
            val read = call.state.tx {
                val unread = dialog.filter { it.toId == me.id && !it.read }
                unread.forEach { it.read = true }
                call.state.findContact(me.id, other.id)?.markedUnread = false
                unread.isNotEmpty()
            }
            if (read) {
                call.state.realtime.publish(CHANNEL_READ, other.id, JsonObject().apply { addProperty("anketaId", me.id) })
                publishCounter(call, me.id)
            }
            val contact = call.state.findContact(me.id, other.id) ?: Contact(me.id, other.id, null)
            val list = JsonArray()
            page.forEach { list.add(Shapes.messageV5(call, it, me.id)) }
            Reply.json(JsonObject().apply {
                add("messages", list)
                add("recipient", Shapes.contactV5(call, contact))
                add("urlFormats", GiftsRoutes.urlFormats(call))
                add("availableFeatures", JsonObject().apply { addProperty("calls", CallsRoutes.callable(call.state, me.id, other.id)) })
                addProperty("photoAttachmentsAllow", true)
            })
        }
        router.post(Api.V5, "users/{anketaId}/post/") { call ->
            val text = call.param("message")?.trim().orEmpty()
            if (text.isEmpty()) throw ApiException(ErrorKind.INVALID, "Empty message", mapOf("message" to "Required"))
            if (text.length > MAX_TEXT) throw ApiException(ErrorKind.INVALID, "Too long", mapOf("message" to "Too long"))
            send(call, "Message", text, call.param("repliedMessageId")?.toLongOrNull())
        }
        router.post(Api.V5, "users/{anketaId}/photoMessage/") { call ->
            val me = call.requireAccount()
            val ids = call.json().getAsJsonArray("photos")?.map { it.asLong }.orEmpty()
            if (ids.isEmpty()) throw ApiException(ErrorKind.INVALID, "No photos", mapOf("photos" to "Required"))
            call.state.tx {
                ids.forEach { id ->
                    call.state.photos[id]?.takeIf { it.ownerId == me.id && !it.deleted }
                        ?: throw ApiException(ErrorKind.NOT_FOUND, "No such photo: $id")
                }
            }
            send(call, "AttachPhoto", call.param("message")?.trim().orEmpty(), call.param("repliedMessageId")?.toLongOrNull(), ids)
        }
        router.post(Api.V5, "users/{anketaId}/sticker/") { call ->
            val sticker = call.requireParam("stickerId").toLongOrNull()
                ?: throw ApiException(ErrorKind.INVALID, "Bad stickerId", mapOf("stickerId" to "Number"))
            send(call, "Sticker", sticker.toString(), null)
        }
        router.post(Api.V5, "users/{anketaId}/wink/") { call ->
            send(call, "Wink", "", null)
            Reply.ok()
        }
        router.get(Api.V5, "contacts/stickers/") { call ->
            val me = call.requireAccount()
            val stickers = call.state.tx { call.state.stickers.toList() }
            Reply.json(JsonObject().apply {
                add("stickers", JsonArray().apply {
                    stickers.forEachIndexed { i, (id, isNew) ->
                        add(JsonObject().apply { addProperty("id", id); addProperty("order", i); addProperty("isNew", isNew) })
                    }
                })
                addProperty("isVip", me.vip)
            })
        }
        router.post(Api.V6, "messenger/removeMessages/") { call ->
            val me = call.requireAccount()
            val otherId = call.requireLong("contactUserId")
            val removed = removeMessages(call, idsOf(call)) { it.fromId == me.id && it.toId == otherId }
            call.state.tx { removed.forEach { it.removedForSender = true; it.removedForRecipient = true } }
            call.state.realtime.publish(CHANNEL_REMOVED, otherId, JsonObject().apply {
                addProperty("contactUserId", me.id)
                add("removedMessagesIds", JsonArray().apply { removed.forEach { add(it.id) } })
            })
            Reply.ok()
        }
        router.post(Api.V6, "messenger/removeMessagesForRecipient/") { call ->
            val me = call.requireAccount()
            val senderId = call.requireLong("senderUserId")
            val removed = removeMessages(call, idsOf(call)) { it.fromId == senderId && it.toId == me.id }
            call.state.tx { removed.forEach { it.removedForRecipient = true } }
            Reply.ok()
        }
        router.post(Api.V6, "messenger/editMessage/") { call ->
            val me = call.requireAccount()
            val recipientId = call.requireLong("recipientId")
            val messageId = call.requireLong("messageId")
            val text = call.requireParam("editedText").trim()
            if (text.length > MAX_TEXT) throw ApiException(ErrorKind.INVALID, "Too long", mapOf("editedText" to "Too long"))
            val m = call.state.tx {
                val m = call.state.messages.firstOrNull { it.id == messageId && it.fromId == me.id && it.toId == recipientId && !it.removedForSender }
                    ?: throw ApiException(ErrorKind.NOT_FOUND, "No such message")
                if (m.type != "Message") throw ApiException(ErrorKind.FORBIDDEN, "Only text messages are edited")
                m.text = text
                m.editedAt = System.currentTimeMillis()
                m
            }
            call.state.realtime.publish(CHANNEL_EDITED, recipientId, JsonObject().apply {
                addProperty("contactUserId", me.id)
                addProperty("messageId", m.id)
                addProperty("newText", text)
                addProperty("editDate", (m.editedAt!! / 1000).toString())
            })
            Reply.ok()
        }
        // Forwarding and complaints about a chat or one of its messages.
        router.post(Api.V6, "messenger/forwardMessages/") { call ->
            val me = call.requireAccount()
            val other = call.state.liveAccount(call.requireLong("contactUserId"))
            if (other.id == me.id) throw ApiException(ErrorKind.INVALID, "Can't write to yourself")
            if (call.state.blocks(other.id, me.id)) throw ApiException(ErrorKind.FORBIDDEN, "The user has blocked you")
            if (call.state.blocks(me.id, other.id)) throw ApiException(ErrorKind.FORBIDDEN, "You have blocked the user")
            val ids = idsOf(call)
            val forwarded = call.state.tx {
                val originals = ids.map { id ->
                    call.state.messages.firstOrNull {
                        it.id == id && ((it.fromId == me.id && !it.removedForSender) || (it.toId == me.id && !it.removedForRecipient))
                    } ?: throw ApiException(ErrorKind.NOT_FOUND, "No such message: $id")
                }
                val copies = originals.map { Message(call.state.nextId(), me.id, other.id, it.text, type = it.type, photoIds = it.photoIds) }
                call.state.messages.addAll(copies)
                call.state.contact(me.id, other.id)
                call.state.contact(other.id, me.id)
                copies
            }
            forwarded.forEach { m ->
                call.state.realtime.publish(CHANNEL_MESSAGE, other.id, JsonObject().apply {
                    addProperty("msgid", m.id)
                    addProperty("time", (m.at / 1000).toString())
                    add("object", Shapes.messageV5(call, m, other.id))
                })
                publishNewMessage(call, m)
            }
            publishCounter(call, other.id)
            Reply.ok()
        }
        router.post(Api.V6, "messenger/contacts/{contactId}/complaint/") { call ->
            complain(call, call.pathLong("contactId"), "chat")
        }
        router.post(Api.V6, "messenger/contacts/{contactId}/messages/{messageId}/complaint/") { call ->
            val me = call.requireAccount()
            val otherId = call.pathLong("contactId")
            val messageId = call.pathLong("messageId")
            if (Shapes.dialog(call, me.id, otherId).none { it.id == messageId && it.fromId == otherId }) {
                throw ApiException(ErrorKind.NOT_FOUND, "No such message")
            }
            complain(call, otherId, "message:$messageId")
        }
        router.post(Api.V6, "messenger/notifyOnMessageTyping/") { call ->
            val me = call.requireAccount()
            val recipient = call.state.liveAccount(call.requireLong("recipientId"))
            if (!call.state.blocks(recipient.id, me.id)) {
                call.state.realtime.publish(CHANNEL_TYPING, recipient.id, JsonObject().apply { addProperty("senderId", me.id) })
            }
            Reply.ok()
        }
    }

    const val CHANNEL_MESSAGE = "mamba.messenger.message."
    const val CHANNEL_COUNTER = "mamba.messenger.counter."
    const val CHANNEL_READ = "mamba.messenger.message_readed."
    const val CHANNEL_REMOVED = "mamba.messenger.message_removed."
    const val CHANNEL_EDITED = "mamba.messenger.message_edited."
    const val CHANNEL_TYPING = "mamba.messenger.message_typing_progress."
    const val CHANNEL_IGNORED = "mamba.messenger.ignored."
    const val CHANNEL_CONTACT_EVENT = "mamba.messenger.event."

    /** Keeps a message from the signed-in account to {anketaId}, makes both contacts, announces it: MessageSentResponse. */
    private fun send(call: Call, type: String, text: String, repliedId: Long?, photoIds: List<Long> = emptyList()): Reply {
        val me = call.requireAccount()
        val other = call.state.liveAccount(call.pathLong("anketaId"))
        if (other.id == me.id) throw ApiException(ErrorKind.INVALID, "Can't write to yourself")
        if (call.state.blocks(other.id, me.id)) throw ApiException(ErrorKind.FORBIDDEN, "The user has blocked you")
        if (call.state.blocks(me.id, other.id)) throw ApiException(ErrorKind.FORBIDDEN, "You have blocked the user")
        val m = call.state.tx {
            val replied = repliedId?.takeIf { it > 0 }?.let { rid ->
                call.state.messages.firstOrNull { it.id == rid && ((it.fromId == me.id && it.toId == other.id) || (it.fromId == other.id && it.toId == me.id)) }
                    ?: throw ApiException(ErrorKind.NOT_FOUND, "No such message")
            }
            val m = Message(call.state.nextId(), me.id, other.id, text, type = type, repliedMessageId = replied?.id, photoIds = photoIds)
            call.state.messages.add(m)
            call.state.contact(me.id, other.id)
            call.state.contact(other.id, me.id)
            m
        }
        announce(call, m)
        return Reply.json(JsonObject().apply {
            addProperty("sentMessageId", m.id)
            add("lastMessage", Shapes.messageV5(call, m, me.id))
        })
    }

    /** Announces a kept message on its recipient's channels: the message's, its contact's event and the counter. */
    fun announce(call: Call, m: Message) {
        call.state.realtime.publish(CHANNEL_MESSAGE, m.toId, JsonObject().apply {
            addProperty("msgid", m.id)
            addProperty("time", (m.at / 1000).toString())
            add("object", Shapes.messageV5(call, m, m.toId))
        })
        publishNewMessage(call, m)
        publishCounter(call, m.toId)
    }

    /**
     * ContactCometEvent "newMessage" on the recipient's contact event channel: the sender's contact, with the message
     * and the recipient's unread messages from the sender (the app's contact lists reload on it).
     */
    private fun publishNewMessage(call: Call, m: Message) {
        val (unread, isNew) = call.state.tx {
            val dialog = call.state.messages.filter { it.fromId == m.fromId && it.toId == m.toId && !it.removedForRecipient }
            dialog.count { !it.read } to call.state.messages.none { it.fromId == m.toId && it.toId == m.fromId }
        }
        call.state.realtime.publish(CHANNEL_CONTACT_EVENT, m.toId, JsonObject().apply {
            addProperty("id", m.fromId)
            addProperty("eventName", "newMessage")
            addProperty("sortTime", m.at / 1000)
            addProperty("changeTime", m.at / 1000)
            add("content", JsonObject().apply {
                addProperty("message", m.text)
                addProperty("type", m.type)
                addProperty("unread_count", unread)
                addProperty("created", (m.at / 1000).toString())
                addProperty("is_new_conversation", isNew)
            })
        })
    }

    /** MessageCountEvent on the account's counter channel: all and unread incoming messages. */
    fun publishCounter(call: Call, accountId: Long) {
        val (all, unread) = call.state.tx {
            val incoming = call.state.messages.filter { it.toId == accountId && !it.removedForRecipient }
            incoming.size to incoming.count { !it.read }
        }
        call.state.realtime.publish(CHANNEL_COUNTER, accountId, JsonObject().apply {
            addProperty("count_all", all)
            addProperty("count_unread", unread)
        })
    }

    /** Keeps one complaint of the signed-in account about the contact's account per reason. */
    private fun complain(call: Call, otherId: Long, reason: String): Reply {
        val me = call.requireAccount()
        call.state.tx {
            call.state.findContact(me.id, otherId) ?: throw ApiException(ErrorKind.NOT_FOUND, "No such contact")
            if (call.state.complaints.any { it.fromId == me.id && it.violatorId == otherId && it.reason == reason }) {
                throw ApiException(ErrorKind.FORBIDDEN, "Complaint already sent")
            }
            call.state.complaints.add(Complaint(call.state.nextId(), me.id, otherId, reason))
        }
        return Reply.ok()
    }

    private fun idsOf(call: Call): List<Long> =
        call.json().getAsJsonArray("messagesIds")?.map { it.asLong }?.takeIf { it.isNotEmpty() }
            ?: throw ApiException(ErrorKind.INVALID, "Missing messagesIds", mapOf("messagesIds" to "Required"))

    private fun removeMessages(call: Call, ids: List<Long>, mine: (Message) -> Boolean): List<Message> = call.state.tx {
        ids.map { id ->
            call.state.messages.firstOrNull { it.id == id && mine(it) } ?: throw ApiException(ErrorKind.NOT_FOUND, "No such message: $id")
        }
    }
}
