/*
 * Logs the outcome of showing the notice with the given id, at verbose level on success and debug
 * level on failure, with no other effect.
 */
package ru.lorrevio.client.v3.ui.chat

import ru.lorrevio.client.v2.network.api.data.INotice
import ru.lorrevio.client.v2.network.api.data.notice.NoticeId

import unnamed.DataCallback
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo
import unnamed.logDebug
import unnamed.logVerbose

class NoticeShowCallback(private val id: NoticeId) : DataCallback<INotice> {
    override fun onSuccess(notice: INotice) {
        logVerbose(this@NoticeShowCallback, "Notice $id successfully showed!")
    }

    override fun onError(processErrorInfo: ProcessErrorInfo?) {
        logDebug(this@NoticeShowCallback, "Unable to load notice $id")
    }
}
