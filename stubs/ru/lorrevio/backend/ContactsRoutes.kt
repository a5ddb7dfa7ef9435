// A stand-in for the app's server, for runs and tests on this machine: contacts and their folders
// (Api5 users/{anketaId}/favorite/; Api6 messenger/contact/{aid}/favorite/,
// messenger/folders/default/contacts/, messenger/contacts/read|unread|readAll/,
// messenger/contacts/{contactId}/messages/ DELETE). A contact is made by the first message either
// way (MessagesRoutes) or by a favourite; the favourites folder is made per account on first use.
package ru.lorrevio.backend

import com.google.gson.JsonObject

object ContactsRoutes : Routes {

    const val FAVOURITES = "Favorites"

    override fun register(router: Router) {
        router.post(Api.V5, "users/{anketaId}/favorite/") { call -> favourite(call, call.pathLong("anketaId")) }
        router.post(Api.V6, "messenger/contact/{aid}/favorite/") { call -> favourite(call, call.pathLong("aid")) }
        router.put(Api.V6, "messenger/folders/default/contacts/") { call ->
            val me = call.requireAccount()
            val other = call.state.liveAccount(call.requireLong("targetAnketaId"))
            call.state.tx {
                val c = call.state.findContact(me.id, other.id) ?: throw ApiException(ErrorKind.NOT_FOUND, "No such contact")
                c.folderId = null
                c.favourite = false
            }
            Reply.ok()
        }
        router.post(Api.V6, "messenger/contacts/read/") { call ->
            val me = call.requireAccount()
            read(call, me, contactIds(call))
            Reply.ok()
        }
        router.post(Api.V6, "messenger/contacts/readAll/") { call ->
            val me = call.requireAccount()
            read(call, me, call.state.tx { call.state.contacts.filter { it.ownerId == me.id }.map { it.otherId } })
            Reply.ok()
        }
        router.post(Api.V6, "messenger/contacts/unread/") { call ->
            val me = call.requireAccount()
            unread(call, me, contactIds(call))
            Reply.ok()
        }
        router.delete(Api.V6, "messenger/contacts/{contactId}/messages/") { call ->
            val me = call.requireAccount()
            val otherId = call.pathLong("contactId")
            call.state.tx {
                val c = call.state.findContact(me.id, otherId) ?: throw ApiException(ErrorKind.NOT_FOUND, "No such contact")
                c.clearedUpTo = Shapes.dialog(call, me.id, otherId).maxOfOrNull { it.id } ?: c.clearedUpTo
                c.markedUnread = false
            }
            Reply.ok()
        }
    }

    /** The account's favourites folder, made on first use. */
    fun favouritesFolder(state: BackendState, ownerId: Long): Folder = state.tx {
        state.folders.values.firstOrNull { it.ownerId == ownerId && it.name == FAVOURITES }
            ?: Folder(state.nextId(), ownerId, FAVOURITES).also { state.folders[it.id] = it }
    }

    /** Takes other accounts out of the favourites (back to the default folder). */
    fun unfavourite(call: Call, me: Account, otherIds: List<Long>) = call.state.tx {
        otherIds.forEach { id ->
            val c = call.state.findContact(me.id, id) ?: throw ApiException(ErrorKind.NOT_FOUND, "No such contact: $id")
            c.favourite = false
            c.folderId = null
        }
    }

    /** Marks contacts unread. */
    fun unread(call: Call, me: Account, otherIds: List<Long>) = call.state.tx {
        otherIds.forEach { id ->
            (call.state.findContact(me.id, id) ?: throw ApiException(ErrorKind.NOT_FOUND, "No such contact: $id")).markedUnread = true
        }
    }

    fun favourite(call: Call, otherId: Long): Reply {
        val me = call.requireAccount()
        val other = call.state.liveAccount(otherId)
        if (other.id == me.id) throw ApiException(ErrorKind.INVALID, "Can't add yourself")
        val folder = favouritesFolder(call.state, me.id)
        call.state.tx {
            val c = call.state.contact(me.id, other.id)
            if (!c.favourite) c.favouriteSeen = false
            c.favourite = true
            c.folderId = folder.id
        }
        EventsRoutes.publishHit(call, other.id, "FAVORITES")
        return Reply.ok()
    }

    private fun contactIds(call: Call): List<Long> =
        call.json().getAsJsonArray("contactIds")?.map { it.asLong }?.takeIf { it.isNotEmpty() }
            ?: throw ApiException(ErrorKind.INVALID, "Missing contactIds", mapOf("contactIds" to "Required"))

    /** Marks the incoming messages of these contacts read and tells their senders (message_readed channel). */
    fun read(call: Call, me: Account, otherIds: List<Long>) {
        val readers = call.state.tx {
            otherIds.filter { id ->
                val c = call.state.findContact(me.id, id) ?: throw ApiException(ErrorKind.NOT_FOUND, "No such contact: $id")
                c.markedUnread = false
                val unread = call.state.messages.filter { it.fromId == id && it.toId == me.id && !it.read }
                unread.forEach { it.read = true }
                unread.isNotEmpty()
            }
        }
        readers.forEach { id ->
            call.state.realtime.publish(MessagesRoutes.CHANNEL_READ, id, JsonObject().apply { addProperty("anketaId", me.id) })
        }
        MessagesRoutes.publishCounter(call, me.id)
    }
}
