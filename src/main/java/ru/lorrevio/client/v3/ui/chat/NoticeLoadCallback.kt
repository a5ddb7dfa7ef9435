/*
 * Handles a loaded notice for the chat screen. When the open contact exists and has zero messages,
 * it marks the message list state as having an activated notice, stores the notice as pending and
 * hands a rebuilt copy to the notice handler. Errors are only logged with the notice name.
 */
package ru.lorrevio.client.v3.ui.chat

import ru.lorrevio.client.v2.network.api.data.INotice
import ru.lorrevio.client.v2.network.api.data.notice.ActionId
import ru.lorrevio.client.v2.network.api.data.notice.Screen

import unnamed.DataCallback
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo
import unnamed.logDebug
import ru.lorrevio.client.v3.mvp.chat.model.ChatScreenViewModel

class NoticeLoadCallback(
    private val name: String,
    private val model: ChatScreenViewModel
) : DataCallback<INotice> {

    override fun onSuccess(notice: INotice) {
        val contact = model.getContactFlow().getValue()
        if (contact != null) {
            if (contact.base.messagesCount == 0 && notice != null) {
                // Атомарно помечаем нотис активированным, если список в состоянии данных
                val messageListState = model.getMessageListState()
                // The compare-and-set loop retries if the state changes between the read and the
                // write. When the state is not data, asData() is null, current is written back
                // unchanged and the loop ends on the first pass.
                do {
                    val current = messageListState.value
                    val updated = current.asData()?.copy(noticeActivated = true) ?: current
                } while (!messageListState.compareAndSet(current, updated))
                model.setPendingNotice(notice)
                // The handler receives a rebuilt notice with timestamp 0 and OPEN_MESSAGING as its
                // target screen.
                model.getUniNoticeHandler().handle(INotice.Builder(notice)
                    .setTimestamp(0)
                    .setTargetScreen(Screen(ActionId.OPEN_MESSAGING))
                    .build())
            }
        }
    }

    override fun onError(processErrorInfo: ProcessErrorInfo) {
        logDebug(this@NoticeLoadCallback, "Error while loading notice $name")
    }
}
