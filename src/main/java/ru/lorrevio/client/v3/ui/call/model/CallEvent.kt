/*
 * Lists the inputs a call screen can report: renderer handles for the two video slots, taps on
 * call controls, answering or cancelling an incoming call, permission outcomes, and a finished
 * content upload. Because the class is sealed, a when over CallEvent can be exhaustive.
 */
package ru.lorrevio.client.v3.ui.call.model

import unnamed.RendererHandle

sealed class CallEvent {
    data class VideoSlotsReady(
        val main: RendererHandle,
        val secondary: RendererHandle
    ) : CallEvent()

    data object StartVideoClick : CallEvent()
    data object StopVideoClick : CallEvent()
    data object MuteClick : CallEvent()
    data object ChangeSoundOutputClick : CallEvent()
    data object ChangeCameraClick : CallEvent()
    data object SwapVideoSlotsClick : CallEvent()
    data object EndCallClick : CallEvent()

    data object AnswerCall : CallEvent()
    data object CancelIncomingCall : CallEvent()

    data object PermissionsGranted : CallEvent()
    data object PermissionsCancelled : CallEvent()
    data object ReturnedFromPermissionsSettings : CallEvent()

    data object ContentUploaded : CallEvent()
}
