// A stand-in for the app's server, for runs and tests on this machine: the v5 message folders and
// the moves of contacts between them (Api5 folders/, folders/{folderId}/contacts/ PUT,
// folders/{folderId}/ DELETE, folders/{folderId}/clear/, contacts/delete/, contacts/ignore/; the lists
// folders/{folderId}/contacts/ GET and contacts/, paged by offset/limit and filtered by outgoing=zero
// when asked, contacts/{contactId}/ignore/).
// A contact is in the default folder (id 0, as Shapes.contactV5 reports it) while its folderId is
// null, in the account's ignore list while it is blocked, else in its folderId.
package ru.lorrevio.backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject

object FoldersRoutes : Routes {

    /** The default folder's id, as contacts outside any folder report it. */
    const val DEFAULT_ID = 0L
    const val IGNORED = "Ignored"

    override fun register(router: Router) {
        router.get(Api.V5, "folders/") { call ->
            val me = call.requireAccount()
            Reply.json(JsonObject().apply { add("folders", folders(call, me)) })
        }
        router.put(Api.V5, "folders/{folderId}/contacts/") { call ->
            val me = call.requireAccount()
            move(call, me, call.pathLong("folderId"), contactIds(call))
            Reply.ok()
        }
        router.delete(Api.V5, "folders/{folderId}/") { call ->
            val me = call.requireAccount()
            val folder = customFolder(call, me, call.pathLong("folderId"))
            call.state.tx {
                call.state.contacts.filter { it.ownerId == me.id && it.folderId == folder.id }.forEach { it.folderId = null }
                call.state.folders.remove(folder.id)
            }
            Reply.ok()
        }
        // Clears a folder: its contacts are removed (the ignore list's are unblocked with it).
        router.post(Api.V5, "folders/{folderId}/clear/") { call ->
            val me = call.requireAccount()
            val folderId = call.pathLong("folderId")
            val ids = call.state.tx {
                if (folderId != DEFAULT_ID && call.state.folders[folderId]?.ownerId != me.id) {
                    throw ApiException(ErrorKind.NOT_FOUND, "No such folder")
                }
                call.state.contacts.filter { it.ownerId == me.id && folderOf(call.state, it) == folderId }.map { it.otherId }
            }
            remove(call, me, ids)
            Reply.ok()
        }
        router.post(Api.V5, "contacts/delete/") { call ->
            remove(call, call.requireAccount(), contactIds(call))
            Reply.ok()
        }
        router.get(Api.V5, "folders/{folderId}/contacts/") { call ->
            val me = call.requireAccount()
            val folderId = call.pathLong("folderId")
            contactsReply(call, me) { folderOf(call.state, it) == folderId }
        }
        // sortOrder is not read: the list comes newest dialog first, as getContacts gives it.
        router.get(Api.V5, "contacts/") { call ->
            val me = call.requireAccount()
            contactsReply(call, me) { true }
        }
        router.post(Api.V5, "contacts/{contactId}/ignore/") { call ->
            BlockingRoutes.block(call, call.requireAccount(), call.pathLong("contactId"))
            Reply.ok()
        }
        router.post(Api.V5, "contacts/ignore/") { call ->
            val me = call.requireAccount()
            contactIds(call).forEach { BlockingRoutes.block(call, me, it) }
            Reply.ok()
        }
    }

    private const val ONLINE_MS = 5 * 60 * 1000L

    /** The listed contacts (ContactsResponse) that pass the query's filters, newest dialog first. */
    private fun contactsReply(call: Call, me: Account, inList: (Contact) -> Boolean): Reply {
        val text = call.query("filterText")?.trim().orEmpty()
        val minAge = call.query("minAge")?.toIntOrNull() ?: 0
        val maxAge = call.query("maxAge")?.toIntOrNull() ?: 0
        val onlineOnly = call.query("onlineOnly")?.toBoolean() ?: false
        val now = System.currentTimeMillis()
        val list = call.state.tx {
            listed(call, me).filter { c ->
                val other = call.state.accounts[c.otherId] ?: return@filter false
                inList(c) &&
                    (text.isEmpty() || other.name.contains(text, ignoreCase = true)) &&
                    (minAge <= 0 || other.age() >= minAge) && (maxAge <= 0 || other.age() <= maxAge) &&
                    (!onlineOnly || now - other.lastSeen < ONLINE_MS)
            }.filter { c ->
                // outgoing=zero (the "new" list): dialogs the account has not answered yet.
                call.query("outgoing") != "zero" || Shapes.dialog(call, me.id, c.otherId).none { it.fromId == me.id }
            }.sortedByDescending { c -> Shapes.dialog(call, me.id, c.otherId).lastOrNull()?.at ?: c.created }
        }
        // Paged by offset/limit when asked (the paged list calls); count stays the whole list's.
        val offset = call.query("offset")?.toIntOrNull()?.coerceAtLeast(0) ?: 0
        val limit = call.query("limit")?.toIntOrNull()?.coerceAtLeast(0) ?: Int.MAX_VALUE
        val page = list.drop(offset).take(limit)
        return Reply.json(JsonObject().apply {
            addProperty("count", list.size)
            add("contacts", JsonArray().apply { page.forEach { add(Shapes.contactV5(call, it)) } })
        })
    }

    /** The account's listed contacts: a removed one comes back once a message comes after its removal. */
    private fun listed(call: Call, me: Account): List<Contact> = call.state.tx {
        call.state.contacts.filter { it.ownerId == me.id && (it.removedFrom == null || Shapes.dialog(call, me.id, it.otherId).isNotEmpty()) }
    }

    /** The account's ignore list folder, made on first use. */
    fun ignoredFolder(state: BackendState, ownerId: Long): Folder = state.tx {
        state.folders.values.firstOrNull { it.ownerId == ownerId && it.name == IGNORED }
            ?: Folder(state.nextId(), ownerId, IGNORED).also { state.folders[it.id] = it }
    }

    /** The folder a contact is listed in. */
    fun folderOf(state: BackendState, c: Contact): Long = state.tx {
        if (c.blocked) ignoredFolder(state, c.ownerId).id else c.folderId ?: DEFAULT_ID
    }

    /** The folders with their counters (MessageFolder keys); the folder kind is told by iconName. */
    fun folders(call: Call, me: Account): JsonArray = call.state.tx {
        val state = call.state
        val ignored = ignoredFolder(state, me.id)
        val own = state.folders.values.filter { it.ownerId == me.id && it.id != ignored.id }
        val contacts = listed(call, me)
        fun folder(id: Long, name: String, icon: String, custom: Boolean, clearable: Boolean) = JsonObject().apply {
            val inFolder = contacts.filter { folderOf(state, it) == id }
            addProperty("id", id)
            addProperty("name", name)
            addProperty("unread", inFolder.sumOf { c ->
                Shapes.dialog(call, me.id, c.otherId).count { it.toId == me.id && !it.read } + if (c.markedUnread) 1 else 0
            })
            addProperty("count", inFolder.size)
            addProperty("canClear", clearable)
            addProperty("canDelete", custom)
            addProperty("canEdit", custom)
            addProperty("iconName", icon)
        }
        JsonArray().apply {
            add(folder(DEFAULT_ID, "Income", "Income", false, false))
            own.forEach { f ->
                val favourites = f.name == ContactsRoutes.FAVOURITES
                add(folder(f.id, f.name, if (favourites) "Favorite" else "User", !favourites, false))
            }
            add(folder(ignored.id, ignored.name, "VipBlocked", false, true))
        }
    }

    /** Moves contacts into a folder: the default one, the ignore list, or one of the account's own. */
    fun move(call: Call, me: Account, folderId: Long, otherIds: List<Long>) {
        val state = call.state
        val ignored = ignoredFolder(state, me.id)
        if (folderId == ignored.id) {
            otherIds.forEach { BlockingRoutes.block(call, me, it) }
            return
        }
        state.tx {
            val target = if (folderId == DEFAULT_ID) null
                else state.folders[folderId]?.takeIf { it.ownerId == me.id } ?: throw ApiException(ErrorKind.NOT_FOUND, "No such folder")
            otherIds.forEach { id ->
                val c = state.findContact(me.id, id) ?: throw ApiException(ErrorKind.NOT_FOUND, "No such contact: $id")
                c.blocked = false
                c.folderId = target?.id
                c.favourite = target?.name == ContactsRoutes.FAVOURITES
            }
        }
    }

    /**
     * Removes contacts as GraphQL ContactsRemove does (their dialog is cleared, their folder reset);
     * a contact of the ignore list leaves it.
     */
    fun remove(call: Call, me: Account, otherIds: List<Long>) = call.state.tx {
        otherIds.forEach { id ->
            val c = call.state.findContact(me.id, id) ?: throw ApiException(ErrorKind.NOT_FOUND, "No such contact: $id")
            c.removedFrom = Removed(c.clearedUpTo, c.favourite, c.folderId, c.markedUnread)
            c.clearedUpTo = Shapes.dialog(call, me.id, id).maxOfOrNull { it.id } ?: c.clearedUpTo
            c.favourite = false
            c.folderId = null
            c.markedUnread = false
            c.blocked = false
        }
    }

    private fun customFolder(call: Call, me: Account, folderId: Long): Folder = call.state.tx {
        val f = call.state.folders[folderId]?.takeIf { it.ownerId == me.id } ?: throw ApiException(ErrorKind.NOT_FOUND, "No such folder")
        if (f.name == ContactsRoutes.FAVOURITES || f.name == IGNORED) throw ApiException(ErrorKind.FORBIDDEN, "This folder can't be deleted")
        f
    }

    private fun contactIds(call: Call): List<Long> =
        call.json().getAsJsonArray("contactIds")?.map { it.asLong }?.takeIf { it.isNotEmpty() }
            ?: throw ApiException(ErrorKind.INVALID, "Missing contactIds", mapOf("contactIds" to "Required"))
}
