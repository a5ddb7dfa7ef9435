/*
 * Declares a screen contract, extending IMvpLifecycleView, that hands out its
 * IChatPhotoAttachViewModel and a LocalBroadcastManager.
 */
package ru.lorrevio.client.v3.mvp.chat.view

import androidx.localbroadcastmanager.content.LocalBroadcastManager
import ru.lorrevio.client.v3.mvp.chat.model.IChatPhotoAttachViewModel
import ru.lorrevio.client.v3.mvp.common.view.IMvpLifecycleView

interface IChatPhotoAttachScreen : IMvpLifecycleView {

    fun getViewModel(): IChatPhotoAttachViewModel

    fun getLocalBroadcastManager(): LocalBroadcastManager
}
