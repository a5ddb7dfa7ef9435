/*
 * Actions a call screen can trigger: answering or declining calls, muting and audio output, video
 * and camera control, renderer panels, connection state and lifecycle subscription.
 */
package unnamed

interface ConversationViewActions {

    fun answerCall(conversationId: String, opponentId: Long)
    fun cancelIncomingCall(conversationId: String, opponentId: Long)

    fun mute()
    fun changeSoundOutput()

    fun getUiState():MutableIntStateFlow<ConnectionState>

    fun subscribe(lifecycleOwner: androidx.lifecycle.LifecycleOwner)

    fun setPanels(main: RendererHandle, secondary: RendererHandle)

    fun hangUp()
    fun makeCall(opponentId: Long)

    fun startVideo()
    fun changeRenders()
    fun changeCamera()
}
