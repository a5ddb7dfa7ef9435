// A stand-in for the app's server, for runs and tests on this machine: the accounts' own interests
// (Api6 interests/my/ -> InterestsSelfResponse, the list under "d"; interests/addInterest/ with the
// interest's text, which names a known interest or a new one; interests/removeInterest/ with its id)
// and the search among the interests that accounts named (interests/search/?partialName=, the list
// under "d" as for interests/my/).
package ru.lorrevio.backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject

object InterestsRoutes : Routes {

    private fun interest(state: BackendState, id: Long) = JsonObject().apply {
        addProperty("id", id); addProperty("text", state.interests[id]); addProperty("matched", false)
    }

    private fun list(state: BackendState, ids: Collection<Long>) = JsonArray().apply { ids.forEach { add(interest(state, it)) } }

    override fun register(router: Router) {
        router.get(Api.V6, "interests/my/") { call ->
            val me = call.requireAccount()
            Reply.json(JsonObject().apply { add("d", call.state.tx { list(call.state, me.interestIds) }) })
        }
        router.post(Api.V6, "interests/addInterest/") { call ->
            val me = call.requireAccount()
            val text = call.requireParam("text").trim()
            Reply.json(call.state.tx {
                val id = call.state.interests.entries.firstOrNull { it.value.equals(text, ignoreCase = true) }?.key
                    ?: call.state.nextId().also { call.state.interests[it] = text }
                me.interestIds += id
                interest(call.state, id)
            })
        }
        router.post(Api.V6, "interests/removeInterest/") { call ->
            val me = call.requireAccount()
            val id = call.requireLong("interestId")
            call.state.tx { if (!me.interestIds.remove(id)) throw ApiException(ErrorKind.NOT_FOUND, "No such interest") }
            Reply.ok()
        }
        router.get(Api.V6, "interests/search/") { call ->
            call.requireAccount()
            // The screen searches again with nothing typed once the field is cleared: nothing is found then.
            val part = call.param("partialName").orEmpty().trim()
            Reply.json(JsonObject().apply {
                add("d", call.state.tx {
                    list(call.state, call.state.interests.filterValues { part.isNotEmpty() && it.contains(part, ignoreCase = true) }.keys)
                })
            })
        }
    }
}
