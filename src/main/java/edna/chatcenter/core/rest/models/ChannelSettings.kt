package edna.chatcenter.core.rest.models

/** The channel's settings from the server's config; a missing value leaves the local config in force. */
data class ChannelSettings(
    val historyLoadingCount: Int? = null,
    val keepSocketActive: Boolean? = null,
    val keepSocketActiveDuringOperatorSession: Boolean? = null,
    val voiceRecordingEnabled: Boolean? = null
)
