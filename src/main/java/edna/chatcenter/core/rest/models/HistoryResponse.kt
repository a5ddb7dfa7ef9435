package edna.chatcenter.core.rest.models

import edna.chatcenter.core.models.ConsultInfo
import edna.chatcenter.core.transport.websocketGate.responses.BaseMessage

/** One page of the chat's history as the server returns it. */
data class HistoryResponse(
    val messages: List<BaseMessage>? = null,
    val operator: ConsultInfo? = null,
    val hasThread: Boolean = false
)
