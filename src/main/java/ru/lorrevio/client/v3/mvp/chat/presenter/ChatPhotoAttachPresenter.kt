package ru.lorrevio.client.v3.mvp.chat.presenter

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent

import ru.lorrevio.client.v2.network.api.data.notice.NoticeId
import ru.lorrevio.client.v3.mvp.chat.model.ChatModel

import ru.lorrevio.client.v3.domain.controller.notice.ApiNoticeListener
import ru.lorrevio.client.v3.mvp.common.presenter.BasePresenter
import unnamed.ChatPhotoAttachContract
import unnamed.ChatPhotoAttachView
import unnamed.Logger

class ChatPhotoAttachPresenter(
        view: ChatPhotoAttachView,
        private val apiNoticeListener: ApiNoticeListener
) : BasePresenter<ChatPhotoAttachView>(view), ChatPhotoAttachContract {

    private val model: ChatModel
        get() = modelHolder.model

    /**
     * Refreshes the model when a photo upload broadcast arrives. It is registered only between
     * ON_START and ON_STOP, so uploads that finish while stopped do not trigger a refresh from
     * here.
     */
    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            Logger.info(TAG, "On Photos uploaded! Invalidate photos.")
            model.refresh()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun subscribeToEvents() {
        val intentFilter = IntentFilter("ru.lorrevio.client.service.PhotoUploadService")
        modelHolder.broadcastManager.registerReceiver(receiver, intentFilter)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun unsubscribeFromEvents() {
        // Pairs with the ON_START registration, so each start/stop cycle registers the receiver
        // once.
        modelHolder.broadcastManager.unregisterReceiver(receiver)
    }

    override fun onAttach() {
        // Does nothing unless a view is attached.
        if (!isAttached) {
            return
        }

        // Bound to the holder's lifecycle owner. This gives a second refresh path when the API
        // reports a finished photo upload.
        apiNoticeListener.subscribe(modelHolder.lifecycleOwner, listOf(NoticeId.PHOTO_UPLOAD_FINISHED)) {
            model.refresh()
        }
    }
}
