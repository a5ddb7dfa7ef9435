/*
 * Notice callback whose success and error handlers both do nothing, for requests whose outcome
 * needs no handling.
 */
package ru.lorrevio.client.v3.mvp.chat.model

import ru.lorrevio.client.v2.network.api.data.INotice

import unnamed.DataCallback
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo

class ContactRemovedNoticeListener : DataCallback<INotice> {

    override fun onSuccess(notice: INotice) {
    }

    override fun onError(processErrorInfo: ProcessErrorInfo?) {
    }
}
