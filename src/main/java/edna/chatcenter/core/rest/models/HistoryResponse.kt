package edna.chatcenter.core.rest.models

import com.google.gson.JsonObject

/** One page of the chat's history as the server returns it. */
data class HistoryResponse(
    val messages: List<JsonObject>? = null
)
