// A stand-in for the app's server, for runs and tests on this machine: the old API, which the
// screens of ui/activity reach through DataService (AbstractMambaAPIMethod: the v5 prefix with no
// path, the method named by the "area" query parameter, the session in the sid cookie or query).
// HitList: the account's visitors, newest visit first, one entry a visitor, from
// BackendState.visits over the asked period of days ("-30": the last 30 days), offset and limit.
// Notifications: the account's feed in two sections, its profile's visits and the likes of its
// photos (BackendState.visits, votes), newest first, ten a page from offset, of one section or
// (sectionType empty) of all. Settings: with a tag, that settings form (SettingsRoutes); without,
// the menu of the forms: the personal one, then those the account has saved. GetVip and GetUp:
// the account's VIP status and its place in search, with nothing on sale (payments are not served):
// an account without a main photo takes no place in search. Rating: the top of the accounts with
// a main photo by the likes their photos got (BackendState.votes), from offset, limit a page.
// Messages: the account's message folders (FoldersRoutes). Profile: the account's own profile.
// SearchResult: the search page's tabs (the asked one selected) and a page of the account's search
// (SearchRoutes.matches) under the tab: "online" those seen in the last five minutes, "new" those
// that joined in the last week, "nearby" all (the stand-in keeps no places). GeoList: a level of
// a small directory of places (countries, then their cities): the asked location, its parent and
// its children (the top level without a location). Albums: the account's albums with their photos
// (BackendState.albums, photos; each photo's sizes are its file here) and the account's id.
package ru.lorrevio.backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject

object AreaRoutes : Routes {

    private const val DAY_MS = 24 * 60 * 60 * 1000L

    private val areas: Map<String, (Call) -> JsonObject> = mapOf(
        "HitList" to ::hitList,
        "Notifications" to ::notifications,
        "Settings" to ::settings,
        "GetVip" to ::getVip,
        "GetUp" to ::getUp,
        "Rating" to ::rating,
        "Messages" to { call -> JsonObject().apply { add("folders", FoldersRoutes.folders(call, call.requireAccount())) } },
        "Profile" to ::ownProfile,
        "SearchResult" to ::searchResult,
        "GeoList" to ::geoList,
        "Albums" to ::albums
    )

    override fun register(router: Router) {
        val handler: Handler = { call ->
            val area = call.query("area")?.removeSuffix(".json")
            val answer = areas[area] ?: throw ApiException(ErrorKind.NOT_FOUND, "Not served: area $area")
            Reply.json(answer(call).apply { call.sessionId()?.let { addProperty("sid", it) } })
        }
        router.get(Api.V5, "", handler)
        router.post(Api.V5, "", handler)
    }

    private fun albums(call: Call): JsonObject {
        val me = call.requireAccount()
        val albums = JsonArray()
        call.state.albumsOf(me.id).forEach { album ->
            val photos = JsonArray()
            call.state.photosOf(me.id, album.id).forEach { photo ->
                val url = "${call.baseUrl}/files/photos/${photo.id}"
                photos.add(JsonObject().apply {
                    addProperty("id", photo.id)
                    listOf("smallPhotoUrl", "mediumPhotoUrl", "hugePhotoUrl", "squarePhotoUrl").forEach { addProperty(it, url) }
                })
            }
            albums.add(JsonObject().apply {
                addProperty("id", album.id)
                addProperty("name", album.name)
                addProperty("default", album.isDefault)
                addProperty("enabled", true)
                addProperty("photoCounts", photos.size())
                add("photos", photos)
            })
        }
        return JsonObject().apply {
            add("albums", albums)
            add("anketa", JsonObject().apply { addProperty("id", me.id) })
        }
    }

    private val SECTIONS = listOf("visits" to "Visits", "likes" to "Likes")
    private val TIME = java.text.SimpleDateFormat("yyyy-MM-dd HH:mm", java.util.Locale.US)

    private class Event(val section: String, val fromId: Long, val at: Long, val isNew: Boolean, val message: String)

    private fun notifications(call: Call): JsonObject {
        val me = call.requireAccount()
        val state = call.state
        val section = call.query("sectionType").orEmpty()
        val offset = call.query("offset")?.toIntOrNull()?.coerceAtLeast(0) ?: 0
        val events = state.tx {
            state.visits.filter { it.visitedId == me.id }.map { Event("visits", it.visitorId, it.at, !it.seen, "viewed your profile") } +
                state.votes.filter { it.toId == me.id && it.liked }.map { Event("likes", it.fromId, it.at, !it.seen, "liked your photo") }
        }.filter { section.isEmpty() || it.section == section }.sortedByDescending { it.at }
        val items = JsonArray()
        events.drop(offset).take(10).forEach { e ->
            val from = state.tx { state.accounts[e.fromId] } ?: return@forEach
            items.add(JsonObject().apply {
                addProperty("oid", e.fromId)
                addProperty("userId", e.fromId)
                addProperty("type", e.section)
                addProperty("title", from.name)
                addProperty("message", e.message)
                addProperty("createTime", synchronized(TIME) { TIME.format(java.util.Date(e.at)) })
                addProperty("isNew", e.isNew)
            })
        }
        return JsonObject().apply {
            add("sections", JsonArray().apply {
                SECTIONS.forEach { (type, name) -> add(JsonObject().apply { addProperty("type", type); addProperty("name", name) }) }
            })
            add("notifications", items)
            addProperty("totalNotifications", events.size)
        }
    }

    private fun settings(call: Call): JsonObject {
        val me = call.requireAccount()
        call.query("tag")?.takeIf { it.isNotEmpty() }?.let { tag ->
            return JsonObject().apply { add("formBuilder", SettingsRoutes.settingsForm(me, tag, emptyMap())) }
        }
        val tags = listOf(SettingsRoutes.PERSONAL to "Personal") + call.state.tx { me.settings.keys.map { it to it } }
        val items = JsonArray()
        tags.forEach { (tag, name) -> items.add(JsonObject().apply { addProperty("tag", tag); addProperty("name", name) }) }
        return JsonObject().apply { add("groups", JsonArray().apply { add(JsonObject().apply { add("items", items) }) }) }
    }

    private fun getVip(call: Call): JsonObject {
        val me = call.requireAccount()
        return JsonObject().apply {
            addProperty("isVip", me.vip)
            addProperty("vipDaysLeft", 0)
            addProperty("payType", "none")
            add("options", JsonObject())
        }
    }

    fun getUp(call: Call): JsonObject {
        val me = call.requireAccount()
        val state = call.state
        val ranked = state.tx { state.accounts.values.filter { !it.deleted && state.mainPhoto(it) != null }.sortedByDescending { it.lastSeen } }
        val place = ranked.indexOfFirst { it.id == me.id } + 1
        return JsonObject().apply {
            addProperty("place", place)
            addProperty("placeHint", if (place == 0) "Add a main photo to take part in search" else "")
            add("options", JsonObject())
        }
    }

    private fun rating(call: Call): JsonObject {
        call.requireAccount()
        val state = call.state
        val offset = call.query("offset")?.toIntOrNull()?.coerceAtLeast(0) ?: 0
        val limit = call.query("limit")?.toIntOrNull()?.coerceIn(1, 100) ?: 15
        val top = state.tx {
            state.accounts.values.filter { !it.deleted && state.mainPhoto(it) != null }
                .sortedByDescending { a -> state.votes.count { it.toId == a.id && it.liked } }
                .map { it to state.mainPhoto(it)!! }
        }
        val participants = JsonArray()
        top.drop(offset).take(limit).forEach { (a, photo) ->
            participants.add(JsonObject().apply {
                addProperty("id", a.id)
                addProperty("name", a.name)
                addProperty("age", a.age())
                addProperty("isVip", a.vip)
                addProperty("squarePhotoUrl", Shapes.photoUrl(call, photo, "square"))
                addProperty("isOnlineString", if (System.currentTimeMillis() - a.lastSeen < 5 * 60 * 1000L) "online" else "")
            })
        }
        return JsonObject().apply { add("rating", JsonObject().apply { addProperty("id", 1); add("participants", participants) }) }
    }

    private fun ownProfile(call: Call): JsonObject {
        val me = call.requireAccount()
        val main = call.state.mainPhoto(me)
        return JsonObject().apply {
            addProperty("userId", me.id)
            addProperty("name", me.name)
            addProperty("age", me.age())
            addProperty("isVip", me.vip)
            addProperty("isOnline", true)
            addProperty("photosCount", call.state.photosOf(me.id).size)
            me.aboutMe?.let { addProperty("aboutme", it) }
            main?.let { addProperty("squarePhotoUrl", Shapes.photoUrl(call, it, "square")) }
        }
    }

    private val TABS = listOf("nearby" to "Nearby", "online" to "Online", "new" to "New")

    private fun searchResult(call: Call): JsonObject {
        val me = call.requireAccount()
        val tab = call.query("filter")?.takeIf { t -> TABS.any { it.first == t } } ?: TABS[0].first
        val offset = call.query("offset")?.toIntOrNull()?.coerceAtLeast(0) ?: 0
        val limit = call.query("limit")?.toIntOrNull()?.coerceIn(0, 100) ?: 30
        val now = System.currentTimeMillis()
        val found = SearchRoutes.matches(call.state, me).filter {
            when (tab) {
                "online" -> now - it.lastSeen < 5 * 60 * 1000L
                "new" -> now - it.created < 7 * DAY_MS
                else -> true
            }
        }
        val users = JsonArray()
        found.drop(offset).take(limit).forEach { a ->
            val main = call.state.mainPhoto(a)
            users.add(JsonObject().apply {
                addProperty("userId", a.id)
                addProperty("name", a.name)
                addProperty("age", a.age())
                addProperty("isVip", a.vip)
                addProperty("isOnline", now - a.lastSeen < 5 * 60 * 1000L)
                main?.let { addProperty("squarePhotoUrl", Shapes.photoUrl(call, it, "square")) }
            })
        }
        return JsonObject().apply {
            add("users", users)
            addProperty("totalCount", found.size)
            add("filters", JsonArray().apply {
                TABS.forEach { (t, name) -> add(JsonObject().apply { addProperty("tag", t); addProperty("name", name); addProperty("selected", t == tab) }) }
            })
        }
    }

    private class Place(val key: String, val name: String, val parent: String?)

    private val PLACES = listOf(
        Place("ru", "Russia", null), Place("ru-mow", "Moscow", "ru"), Place("ru-spe", "Saint Petersburg", "ru"),
        Place("by", "Belarus", null), Place("by-mn", "Minsk", "by")
    )

    private fun geoList(call: Call): JsonObject {
        call.requireAccount()
        val at = call.query("location")?.takeIf { it.isNotEmpty() }?.let { key ->
            PLACES.firstOrNull { it.key == key } ?: throw ApiException(ErrorKind.NOT_FOUND, "No such location")
        }
        val parent = at?.parent?.let { key -> PLACES.first { it.key == key } }
        return JsonObject().apply {
            at?.let { addProperty("name", it.name) }
            parent?.let { p -> add("parent", JsonObject().apply { addProperty("key", p.key); addProperty("val", p.name) }) }
            add("locations", JsonArray().apply {
                PLACES.filter { it.parent == at?.key }.forEach { p ->
                    add(JsonObject().apply {
                        addProperty("key", p.key)
                        addProperty("val", p.name)
                        addProperty("isLastLevel", PLACES.none { it.parent == p.key })
                    })
                }
            })
        }
    }

    private fun hitList(call: Call): JsonObject {
        val me = call.requireAccount()
        val state = call.state
        val days = call.query("period")?.toLongOrNull()?.let { Math.abs(it) } ?: 30
        val offset = call.query("offset")?.toIntOrNull()?.coerceAtLeast(0) ?: 0
        val limit = call.query("limit")?.toIntOrNull()?.coerceIn(1, 100) ?: 30
        val since = System.currentTimeMillis() - days * DAY_MS
        val latest = state.tx {
            state.visits.filter { it.visitedId == me.id && it.at >= since }
                .sortedByDescending { it.at }.distinctBy { it.visitorId }
                .mapNotNull { v -> state.accounts[v.visitorId]?.let { it to v } }
        }
        val users = JsonArray()
        latest.drop(offset).take(limit).forEach { (a, v) ->
            val main = state.mainPhoto(a)
            users.add(JsonObject().apply {
                addProperty("userId", a.id)
                addProperty("name", a.name)
                addProperty("age", a.age())
                addProperty("isVip", a.vip)
                addProperty("deleted", a.deleted)
                addProperty("isOnline", System.currentTimeMillis() - a.lastSeen < 5 * 60 * 1000L)
                addProperty("lastHit", v.at / 1000)
                main?.let { addProperty("squarePhotoUrl", Shapes.photoUrl(call, it, "square")) }
            })
        }
        return JsonObject().apply {
            add("users", users)
            addProperty("totalCount", latest.size)
        }
    }
}
