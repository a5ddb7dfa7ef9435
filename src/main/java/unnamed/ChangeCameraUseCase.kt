package unnamed

/**
 * Switches a call's video between the front and the back camera.
 */
class ChangeCameraUseCase {

    fun toggle(conversation: CallSession) {
        // Does nothing unless the call is connected, as the other in-call toggles.
        if (conversation.isConnected) {
            conversation.conversation?.getCameraManager()?.switchCamera()
        }
    }
}
