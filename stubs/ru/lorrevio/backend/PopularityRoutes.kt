// A stand-in for the app's server, for runs and tests on this machine: the account's popularity
// (Api6 popularity/details/), counted from the stand-in's data over the last day and week: its
// profile's visits (hitlist), the likes of it (photolike) and the gifts it got. The other sources
// (search, photoline, streams, messenger, direct, favourites) are kept by no route here: 0.
package ru.lorrevio.backend

import com.google.gson.JsonObject

object PopularityRoutes : Routes {

    private const val DAY_MS = 24 * 60 * 60 * 1000L

    /** The account's counts since a time, by source. */
    private fun stat(state: BackendState, accountId: Long, since: Long): JsonObject = state.tx {
        JsonObject().apply {
            listOf("search", "photoline", "videostream", "messenger", "direct", "favorites").forEach { addProperty(it, 0) }
            addProperty("hitlist", state.visits.count { it.visitedId == accountId && it.at >= since })
            addProperty("photolike", state.votes.count { it.toId == accountId && it.liked && it.at >= since })
            addProperty("gifts", state.gifts.count { it.toId == accountId && !it.removed && it.at >= since })
        }
    }

    /** The account's popularity (also GraphQL's popularity rank): its hits of the last week, low under 10, high from 50. */
    fun status(state: BackendState, accountId: Long): String {
        val hits = stat(state, accountId, System.currentTimeMillis() - 7 * DAY_MS).entrySet().sumOf { it.value.asInt }
        return if (hits >= 50) "high" else if (hits >= 10) "medium" else "low"
    }

    override fun register(router: Router) {
        router.get(Api.V6, "popularity/details/") { call ->
            val me = call.requireAccount()
            val now = System.currentTimeMillis()
            Reply.json(JsonObject().apply {
                addProperty("userId", me.id)
                addProperty("status", status(call.state, me.id))
                add("dailyStat", stat(call.state, me.id, now - DAY_MS))
                add("weeklyStat", stat(call.state, me.id, now - 7 * DAY_MS))
            })
        }
    }
}
