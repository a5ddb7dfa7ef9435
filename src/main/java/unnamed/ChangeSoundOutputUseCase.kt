package unnamed

/**
 * Switches a call's sound between the speaker and the earpiece.
 */
class ChangeSoundOutputUseCase(
    private val conversationAudioController: DeviceAudioController,
) {

    fun toggle(conversation: CallSession) {
        // Does nothing unless the call is connected.
        if (conversation.isConnected) {
            conversationAudioController.setSpeakerEnabled(!conversationAudioController.isSpeakerPhone())
        }
    }
}
