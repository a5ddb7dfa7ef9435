/*
 * Receives the result of a notice request and drops it, so neither success nor error has any
 * effect.
 */
package ru.lorrevio.client.v3.ui.chat

import ru.lorrevio.client.v2.network.api.data.INotice

import unnamed.DataCallback
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo

class ContactRemovedNoticeCallback : DataCallback<INotice> {

    override fun onSuccess(notice: INotice) {
    }

    override fun onError(processErrorInfo: ProcessErrorInfo?) {
        // ignore
    }
}
