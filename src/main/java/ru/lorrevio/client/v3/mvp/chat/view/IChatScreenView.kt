/*
 * Declares what callers can ask of the chat screen view: a delayed reset, a typing status, a
 * no-photos dialog, finishing, and both view models.
 */
package ru.lorrevio.client.v3.mvp.chat.view

import ru.lorrevio.client.v3.mvp.chat.model.IChatMessagePanelViewModel
import ru.lorrevio.client.v3.mvp.chat.model.IChatScreenViewModel
import ru.lorrevio.client.v3.support.mvp.view.IMvpSupportV2View

interface IChatScreenView : IMvpSupportV2View {

    fun setDelayedReset()

    fun getMessagePanelViewModel(): IChatMessagePanelViewModel

    fun getViewModel(): IChatScreenViewModel

    fun showTextTypingStatus()

    fun showNoPhotosDialog()

    fun finish()
}
