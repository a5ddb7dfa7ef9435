package edna.chatcenter.core.config.transport

/** Websocket settings; sendTimeout is in seconds; a null maxReconnectAttempts takes the reconnector's default. */
data class WSConfig(
    val sendTimeout: Int = 30,
    val pingEnabled: Boolean = true,
    val pingIntervalSeconds: Int = 10,
    val maxReconnectAttempts: Int? = null
)
