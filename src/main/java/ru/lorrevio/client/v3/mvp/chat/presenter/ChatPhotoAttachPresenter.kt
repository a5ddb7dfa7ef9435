/*
 * Keeps the photo attach screen's model current by calling refresh whenever a photo upload
 * finishes, and opens the photo upload screen when the user taps add photo. Refreshes come from
 * two sources. One is a local broadcast receiver that is registered on ON_START and removed on
 * ON_STOP. The other is an API notice subscription made in onAttach and bound to the view's
 * lifecycle owner.
 */
package ru.lorrevio.client.v3.mvp.chat.presenter

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent

import ru.lorrevio.client.v2.network.api.data.notice.NoticeId
import ru.lorrevio.client.navigation.Navigator
import ru.lorrevio.client.v3.mvp.chat.model.IChatPhotoAttachViewModel as ChatModel
import ru.lorrevio.client.v3.mvp.chat.view.IChatPhotoAttachScreen
import ru.lorrevio.client.v3.ui.photoupload.PhotoUploadManner

import ru.lorrevio.client.v3.domain.controller.notice.ApiNoticeListener
import ru.lorrevio.client.v3.mvp.common.presenter.BaseLifecyclePresenter
import unnamed.Logger

class ChatPhotoAttachPresenter(
        view: IChatPhotoAttachScreen,
        private val navigator: Navigator,
        private val apiNoticeListener: ApiNoticeListener
) : BaseLifecyclePresenter<IChatPhotoAttachScreen>(view), IChatPhotoAttachPresenter {

    /**
     * The model is fetched from the view on every access rather than stored, so each use gets
     * whatever view model the view returns at that moment.
     */
    private val model: ChatModel
        get() = view.getViewModel()

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            Logger.info(TAG, "On Photos uploaded! Invalidate photos.")
            model.refresh()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun subscribeToEvents() {
        // Registration here pairs with the removal at ON_STOP, so broadcast-driven refreshes only
        // happen while the screen is started.
        val intentFilter = IntentFilter("ru.lorrevio.client.service.PhotoUploadService")
        view.getLocalBroadcastManager().registerReceiver(receiver, intentFilter)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun unsubscribeFromEvents() {
        view.getLocalBroadcastManager().unregisterReceiver(receiver)
    }

    override fun onAttach() {
        // If the lifecycle has not reached CREATED, for example when it is INITIALIZED or
        // DESTROYED, no notice subscription is made.
        if (!view.asLifecycle().lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
            return
        }

        // Bound to the view's lifecycle owner. This gives a second refresh path when the API
        // reports a finished photo upload.
        apiNoticeListener.subscribe(view.asLifecycle(), listOf(NoticeId.PHOTO_UPLOAD_FINISHED)) {
            model.refresh()
        }
    }

    /**
     * Opens the photo upload into the album the attach screen shows.
     */
    override fun onAddPhotoClick() {
        // The album id is read from the model at click time, so the upload goes to whichever album
        // the screen currently holds.
        navigator.openPhotoUpload(view, PhotoUploadManner.STIMULATION_MANNER, model.albumId)
    }
}
