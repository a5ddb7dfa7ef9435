// A stand-in for the app's server, for runs and tests on this machine: uni notices marked read
// (Api6 uni-notice/{noticeId}/markRead/), kept per account in BackendState.readNotices; a notice's content
// (uni-notice/{noticeId}/: the kept BackendState.notices entry, its {key} marks filled from the data[key] query values;
// with a kept BackendState.noticeButtons entry a popup, its main button's action carrying data[userId] and data[photoId]).
package ru.lorrevio.backend

import com.google.gson.JsonObject

object NoticesRoutes : Routes {
    override fun register(router: Router) {
        router.post(Api.V6, "uni-notice/{noticeId}/markRead/") { call ->
            val a = call.requireAccount()
            val id = call.path("noticeId").trim()
            if (id.isEmpty()) throw ApiException(ErrorKind.INVALID, "Missing noticeId")
            call.state.tx { call.state.readNotices.getOrPut(a.id) { LinkedHashSet() }.add(id) }
            Reply.ok()
        }
        router.get(Api.V6, "uni-notice/{noticeId}/") { call ->
            call.requireAccount()
            val id = call.path("noticeId").trim()
            val (title, text) = call.state.tx { call.state.notices[id] } ?: throw ApiException(ErrorKind.NOT_FOUND, "No such notice")
            val button = call.state.tx { call.state.noticeButtons[id] }
            fun fill(s: String) = Regex("\\{(\\w+)}").replace(s) { m -> call.query("data[${m.groupValues[1]}]") ?: m.value }
            Reply.json(JsonObject().apply {
                addProperty("noticeId", id)
                addProperty("type", "notification")
                add("payload", JsonObject().apply {
                    addProperty("noticeTitle", fill(title))
                    addProperty("textTitle", fill(title))
                    addProperty("text", fill(text))
                    button?.let { (label, actionId) ->
                        add("appearance", JsonObject().apply { addProperty("display", "container"); addProperty("blocking", false) })
                        add("actionBtn", JsonObject().apply {
                            addProperty("title", fill(label)); addProperty("type", "primary-btn")
                            add("action", JsonObject().apply {
                                addProperty("actionId", actionId)
                                add("data", JsonObject().apply {
                                    for (key in listOf("userId", "photoId")) call.query("data[$key]")?.toLongOrNull()?.let { addProperty(key, it) }
                                })
                            })
                        })
                    }
                })
            })
        }
    }
}
