// A stand-in for the app's server, for runs and tests on this machine: visitors and notifications.
// Profile views (ProfileRoutes users/{anketaId}/), likes (EncountersRoutes) and favourites
// (ContactsRoutes) are the account's events; each is announced on its comet hit-list channels
// (CometAccountEvent with newHitsCounters; CometHitListLike). Notification subscriptions (Api6
// notifications/subscriptions/, subscribeOnPushes/, registerPushConsumer/, unregisterPushConsumer/,
// pushes/views/) are kept per account; the groups are the app's push subscription types.
package ru.lorrevio.backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject

object EventsRoutes : Routes {

    const val CHANNEL_HIT_LIST = "mamba.hit_list."
    const val CHANNEL_HIT_LIST_LIKES = "mamba.hit_list.likes."

    /** The push groups: id to the app's SubscriptionType name (gcm/SubscriptionType). */
    private val GROUPS = listOf(
        0L to "visit", 1L to "message_text", 2L to "message_wink", 3L to "message_gift", 4L to "notification",
        5L to "contact_limit_restored", 6L to "campaign", 8L to "favorite", 9L to "service_delivery_status",
        10L to "incoming_call"
    )

    override fun register(router: Router) {
        // The install's AppsFlyer attribution (AppsFlyerIntentRequest), kept per account.
        router.post(Api.V5, "appsflyer/intent/") { call ->
            val a = call.requireAccount()
            val id = call.requireParam("appsflyerId")
            call.state.tx { call.state.appsFlyerIds[a.id] = id }
            Reply.ok()
        }
        router.get(Api.V6, "notifications/subscriptions/") { call ->
            val a = call.requireAccount()
            Reply.json(JsonObject().apply {
                add("emailGroups", groups(a, "email:"))
                add("pushGroups", groups(a, "push:"))
            })
        }
        router.post(Api.V6, "notifications/subscribeOnPushes/") { call ->
            val a = call.requireAccount()
            val body = call.json()
            val on = body.getAsJsonArray("subscribed")?.map { it.asLong }.orEmpty()
            val off = body.getAsJsonArray("unsubscribed")?.map { it.asLong }.orEmpty()
            val known = GROUPS.map { it.first }.toSet()
            (on + off).firstOrNull { it !in known }?.let { throw ApiException(ErrorKind.INVALID, "No such group: $it") }
            call.state.tx {
                on.forEach { a.pushSubscriptions["push:$it"] = true }
                off.forEach { a.pushSubscriptions["push:$it"] = false }
            }
            Reply.ok()
        }
        router.post(Api.V6, "notifications/registerPushConsumer/") { call ->
            val a = call.requireAccount()
            val token = call.requireParam("token")
            call.state.tx { a.pushConsumers.add(token) }
            Reply.ok()
        }
        router.post(Api.V6, "notifications/unregisterPushConsumer/") { call ->
            val a = call.requireAccount()
            val token = call.requireParam("token")
            call.state.tx { a.pushConsumers.remove(token) }
            Reply.ok()
        }
        // Push open statistics: nothing is sent here as pushes, so nothing is counted.
        router.post(Api.V6, "pushes/views/") { call -> call.requireAccount(); Reply.ok() }
    }

    private fun groups(a: Account, prefix: String): JsonArray = JsonArray().apply {
        GROUPS.forEach { (id, name) ->
            add(JsonObject().apply {
                addProperty("id", id)
                addProperty("name", name)
                addProperty("description", name)
                addProperty("subscribed", a.pushSubscriptions["$prefix$id"] ?: true)
                addProperty("cname", name)
            })
        }
    }

    /** Keeps a view of other's profile by me (unless other blocks me) and tells other. */
    fun visit(call: Call, me: Account, other: Account) {
        if (me.id == other.id || other.deleted || call.state.blocks(other.id, me.id)) return
        call.state.tx { call.state.visits.add(Visit(me.id, other.id)) }
        publishHit(call, other.id, "VISITS")
    }

    /** New (unseen) events of the account: all, favorites, likes, visits. */
    fun newCounters(state: BackendState, accountId: Long): JsonObject = state.tx {
        val visits = state.visits.count { it.visitedId == accountId && !it.seen }
        val likes = state.votes.count { it.toId == accountId && it.liked && !it.seen }
        val favourites = state.contacts.count { it.otherId == accountId && it.favourite && !it.favouriteSeen }
        JsonObject().apply {
            addProperty("all", visits + likes + favourites)
            addProperty("favorites", favourites)
            addProperty("likes", likes)
            addProperty("visits", visits)
        }
    }

    fun publishHit(call: Call, accountId: Long, group: String) {
        call.state.realtime.publish(CHANNEL_HIT_LIST, accountId, JsonObject().apply {
            add("groups", JsonArray().apply { add(group) })
            add("newHitsCounters", newCounters(call.state, accountId))
        })
    }
}
