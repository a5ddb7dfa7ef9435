// A stand-in for the app's server, for runs and tests on this machine: the photoline (Api6
// photoline/id/, photoline/, photoline/options/, photoline/add/; Api5 photoline/add/, the form
// of the place: the account's photos and the counts): one photoline with its shared
// comet channel, its posts from BackendState.photoline (newest first) and the count of users
// online. Places on it are paid in coins (photoline/add/ here, the sale's orders in PhotolineSaleRoutes):
// the pack's coins (PACKS) leave the account's balance, none unless a test grants them, and a place
// the balance can't pay is refused.
package ru.lorrevio.backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject

object PhotolineRoutes : Routes {

    /** The one photoline's id and its comet channel (shared: no account id at its end). */
    const val PHOTOLINE_ID = 1L
    const val CHANNEL = "photoline"

    /** A user counts as online for five minutes after a request, as in search. */
    private const val ONLINE_MS = 5 * 60 * 1000L

    /** The packs of views (photoline/options/) and their prices in coins; their counts are the v5 form's, the first chosen. */
    val PACKS = linkedMapOf(1L to 5, 5L to 20, 10L to 35)
    private val COUNTS = PACKS.keys.map { it.toString() }

    override fun register(router: Router) {
        router.get(Api.V6, "photoline/id/") { call ->
            call.requireAccount()
            Reply.json(JsonObject().apply {
                addProperty("id", PHOTOLINE_ID)
                addProperty("cometChannelName", CHANNEL)
            })
        }
        router.get(Api.V6, "photoline/options/") { call ->
            val me = call.requireAccount()
            val allowed = JsonArray()
            call.state.photosOf(me.id).forEach { allowed.add(Shapes.photoV6(call, it)) }
            Reply.json(JsonObject().apply {
                add("photos", JsonObject().apply { add("allowed", allowed) })
                add("packs", JsonArray().apply {
                    PACKS.forEach { (views, coins) -> add(JsonObject().apply { addProperty("numberOfViews", views); addProperty("coins", coins) }) }
                })
            })
        }
        router.get(Api.V5, "photoline/add/") { call ->
            val me = call.requireAccount()
            val photos = call.state.photosOf(me.id).map { it.id.toString() to Shapes.photoUrl(call, it, "square") }
            Reply.json(JsonObject().apply {
                add("formBuilder", Shapes.form("addPhoto", "Photoline", listOf(
                    Shapes.FieldSpec("photo_id", "Photo", "SingleSelect", call.state.mainPhoto(me)?.id?.toString(), variants = photos),
                    Shapes.FieldSpec("number", "Count", "SingleSelect", COUNTS[0], variants = COUNTS.map { it to it }),
                    Shapes.FieldSpec("text", "Message", "Text", null)
                )))
            })
        }
        router.post(Api.V5, "photoline/add/") { call ->
            val values = Shapes.formValues(call.json())
            add(call, values["photo_id"]?.toLongOrNull() ?: 0L, values["number"]?.toLongOrNull() ?: 0L, values["text"].orEmpty())
        }
        router.post(Api.V6, "photoline/add/") { call ->
            add(call, call.requireLong("photoId"), call.requireLong("numberOfViews"), call.json().get("text")?.takeIf { it.isJsonPrimitive }?.asString.orEmpty())
        }
        router.get(Api.V6, "photoline/") { call ->
            call.requireAccount()
            val limit = call.query("limit")?.toIntOrNull()?.coerceIn(1, 100) ?: 30
            val state = call.state
            val now = System.currentTimeMillis()
            val (posts, online) = state.tx {
                val live = state.photoline.asReversed().mapNotNull { e ->
                    val owner = state.accounts[e.ownerId]?.takeIf { !it.deleted } ?: return@mapNotNull null
                    val photo = state.photos[e.photoId]?.takeIf { !it.deleted } ?: return@mapNotNull null
                    Triple(e, owner, photo)
                }.take(limit)
                live to state.accounts.values.count { !it.deleted && now - it.lastSeen < ONLINE_MS }
            }
            val items = JsonArray()
            posts.forEachIndexed { i, (e, owner, photo) ->
                items.add(JsonObject().apply {
                    addProperty("id", e.id)
                    addProperty("num", i + 1)
                    addProperty("message", e.message)
                    add("user", JsonObject().apply {
                        addProperty("aid", owner.id)
                        addProperty("name", owner.name)
                        addProperty("age", owner.age())
                        addProperty("gender", owner.gender)
                        addProperty("isVip", owner.vip)
                    })
                    add("photoUrls", Shapes.photoUrls(call, photo))
                })
            }
            Reply.json(JsonObject().apply {
                add("items", items)
                add("onlineUsers", JsonObject().apply { addProperty("usersCount", online) })
            })
        }
    }

    /** A place for one of the account's photos: a pack's views, paid in coins from the balance (payment_required when short). */
    private fun add(call: Call, photoId: Long, views: Long, text: String): Reply {
        val me = call.requireAccount()
        val price = PACKS[views] ?: throw ApiException(ErrorKind.INVALID, "Bad numberOfViews", mapOf("numberOfViews" to "One of ${PACKS.keys}"))
        ownPhoto(call, me, photoId)
        val state = call.state
        state.tx {
            if (me.balance < price) throw ApiException(ErrorKind.PAYMENT_REQUIRED, "Not enough coins")
            me.balance -= price
            place(state, me.id, photoId, text)
        }
        return Reply.json(JsonObject())
    }

    /** One of the account's live photos, or not found. */
    fun ownPhoto(call: Call, me: Account, photoId: Long) {
        val photo = call.state.tx { call.state.photos[photoId] }
        if (photo == null || photo.deleted || photo.ownerId != me.id) {
            throw ApiException(ErrorKind.NOT_FOUND, "No such photo", mapOf("photoId" to "Not yours"))
        }
    }

    /** The photo's place on the photoline (paid already). */
    fun place(state: BackendState, ownerId: Long, photoId: Long, text: String) {
        state.photoline += PhotolineEntry(state.nextId(), ownerId, photoId, text)
    }
}
