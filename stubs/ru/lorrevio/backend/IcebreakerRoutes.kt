// A stand-in for the app's server, for runs and tests on this machine: the chat's icebreaker (Api6
// icebreaker/buildGreetingMessages/ with withUserId: the request is taken, and the suggested
// greetings, three of each tone (short, medium, large) addressed to that user by name, are
// announced on the asking account's "mamba.icebreaker.calculation-is-completed." channel).
package ru.lorrevio.backend

import com.google.gson.JsonObject

object IcebreakerRoutes : Routes {

    const val CHANNEL = "mamba.icebreaker.calculation-is-completed."

    override fun register(router: Router) {
        router.post(Api.V6, "icebreaker/buildGreetingMessages/") { call ->
            val me = call.requireAccount()
            val target = call.state.liveAccount(call.requireLong("withUserId"))
            fun tone(tone: String) = JsonObject().apply {
                addProperty("short", "Hi, ${target.name}!")
                addProperty("medium", "Hi, ${target.name}, ${tone} to meet you here.")
                addProperty("large", "Hi, ${target.name}! ${tone.replaceFirstChar { it.uppercase() }} to meet you here: how is your day going?")
            }
            call.state.realtime.publish(CHANNEL, me.id, JsonObject().apply {
                addProperty("targetId", target.id)
                add("messages", JsonObject().apply {
                    add("friendly", tone("nice"))
                    add("romantic", tone("lovely"))
                    add("playful", tone("fun"))
                })
            })
            Reply.ok()
        }
    }
}
