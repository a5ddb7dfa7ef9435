package unnamed

import ru.lorrevio.client.v3.domain.controller.CallsController

/**
 * Toggles video in a call's conversation. When video is being turned on,
 * the call is updated before the video state changes.
 */
class VideoToggleHandler(
    private val callController: CallsController,
    private val videoController: ConversationVideoController
) {
    /**
     * Switches the video state if the session is connected and has a conversation.
     *
     * @param session Session holding the conversation
     */
    fun toggleVideo(session: CallSession) {
        // Does nothing unless the session is connected and has a conversation.
        if (!session.isConnected) return

        val conversation = session.conversation ?: return

        val videoEnabled = videoController.isVideoEnabled()
        val targetState = !videoEnabled

        // Turning video off skips updateCall entirely.
        if (targetState) {
            callController.updateCall(conversation.conversationId, EmptyCallback())
        }

        videoController.setVideoEnabled(targetState)
    }

    /**
     * Ignores both success and error. A failed updateCall therefore never blocks the video state
     * change that follows.
     */
    class EmptyCallback : PushCallback {
        override fun onSuccess() { /* Do nothing */
        }

        override fun onError(processErrorInfo: ProcessErrorInfo?) { /* Do nothing */
        }
    }
}
