/*
 * Declares the actions a call view can invoke. Answering, calling and starting video go through
 * askPermission first, and the rest are direct call and media controls, picture-in-picture
 * minimizing and local notices.
 */
package ru.lorrevio.client.v3.mvp.call.presenter

import ru.lorrevio.client.v3.mvp.common.presenter.ILifecyclePresenter
import ru.lorrevio.client.v3.ui.call.CallAction
import ru.lorrevio.client.v3.ui.call.widgets.TextureViewRenderer

import unnamed.CallNotice

interface ICallViewPresenter : ILifecyclePresenter {
    fun actionAnswer()
    fun actionCall()
    fun actionStartVideo()
    fun addVideoRenders(renders: List<TextureViewRenderer>)
    fun answerCall(opponentCallId: Int, conversationId: String)
    /**
     * The action is recorded before the single permission is requested.
     */
    fun askPermission(action: CallAction, permission: String)
    fun cancelIncomingCall(opponentCallId: Int, conversationId: String)
    fun changeCamera()
    fun changeSides()
    fun changeSoundOutput()
    fun endCall()
    fun makeCall(opponentCallId: Int)
    fun minimize()
    fun mute()
    fun showLocalNotice(notice: CallNotice)
    fun startVideo()
}
