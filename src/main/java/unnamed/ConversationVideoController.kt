package unnamed

/**
 * The own video of a call (VideoToggleHandler): whether the camera is sending, and turning it on or
 * off.
 */
interface ConversationVideoController {

    fun isVideoEnabled(): Boolean

    fun setVideoEnabled(enabled: Boolean)
}
