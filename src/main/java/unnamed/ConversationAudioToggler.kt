/*
 * Flips the microphone between enabled and disabled for a call session. It does so only while the
 * session is connected, and does nothing otherwise.
 */
package unnamed

class ConversationAudioToggler(
    private val conversationAudioController: DeviceAudioController,
) {

    fun toggleMute(conversation: CallSession) {
        if (conversation.isConnected) {
            val microphoneAudioState = conversationAudioController.isMicrophoneEnabled()
            conversationAudioController.setMicrophoneEnabled(!microphoneAudioState)
        }
    }
}
