// A stand-in for the app's server, for runs and tests on this machine: the photoline (Api6
// photoline/id/, photoline/, photoline/options/, photoline/add/): one photoline with its shared
// comet channel, its posts from BackendState.photoline (newest first) and the count of users
// online. Places on it are paid (photoline/add/ in coins, sales/orders/photoline/... through
// PaymentsRoutes): both answer unpaid.
package ru.lorrevio.backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject

object PhotolineRoutes : Routes {

    /** The one photoline's id and its comet channel (shared: no account id at its end). */
    const val PHOTOLINE_ID = 1L
    const val CHANNEL = "photoline"

    /** A user counts as online for five minutes after a request, as in search. */
    private const val ONLINE_MS = 5 * 60 * 1000L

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
                // Views are sold for coins, and nothing is sold here.
                add("packs", JsonArray())
            })
        }
        router.post(Api.V6, "photoline/add/") { call ->
            val me = call.requireAccount()
            val photoId = call.requireLong("photoId")
            val views = call.requireLong("numberOfViews")
            if (views <= 0) throw ApiException(ErrorKind.INVALID, "Bad numberOfViews", mapOf("numberOfViews" to "Positive"))
            val photo = call.state.tx { call.state.photos[photoId] }
            if (photo == null || photo.deleted || photo.ownerId != me.id) {
                throw ApiException(ErrorKind.NOT_FOUND, "No such photo", mapOf("photoId" to "Not yours"))
            }
            // The views are paid in coins; the account has none (payments are not served).
            throw ApiException(ErrorKind.PAYMENT_REQUIRED, "Not enough coins")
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
}
