// A stand-in for the app's server, for runs and tests on this machine: the account's popularity
// (Api6 popularity/details/), counted from the stand-in's data over the last day and week: its
// profile's visits (hitlist), the likes of it (photolike) and the gifts it got. The other sources
// (search, photoline, streams, messenger, direct, favourites) are kept by no route here: 0.
package ru.lorrevio.backend

import com.google.gson.JsonObject

object PopularityRoutes : Routes {

    private const val DAY_MS = 24 * 60 * 60 * 1000L

    override fun register(router: Router) {
        router.get(Api.V6, "popularity/details/") { call ->
            val me = call.requireAccount()
            val now = System.currentTimeMillis()
            call.state.tx {
                val stat = { since: Long ->
                    JsonObject().apply {
                        listOf("search", "photoline", "videostream", "messenger", "direct", "favorites").forEach { addProperty(it, 0) }
                        addProperty("hitlist", call.state.visits.count { it.visitedId == me.id && it.at >= since })
                        addProperty("photolike", call.state.votes.count { it.toId == me.id && it.liked && it.at >= since })
                        addProperty("gifts", call.state.gifts.count { it.toId == me.id && !it.removed && it.at >= since })
                    }
                }
                val weekly = stat(now - 7 * DAY_MS)
                val hits = weekly.entrySet().sumOf { it.value.asInt }
                Reply.json(JsonObject().apply {
                    addProperty("userId", me.id)
                    addProperty("status", if (hits >= 50) "high" else if (hits >= 10) "medium" else "low")
                    add("dailyStat", stat(now - DAY_MS))
                    add("weeklyStat", weekly)
                })
            }
        }
    }
}
