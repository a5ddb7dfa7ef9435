/*
 * Notice callback that discards both the loaded notice, which may be null here, and any error
 * info.
 */
package ru.lorrevio.client.v3.mvp.chat.model

import ru.lorrevio.client.v2.network.api.data.INotice

import unnamed.DataCallback
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo

class EmptyNoticeListener : DataCallback<INotice> {

    override fun onSuccess(data: INotice?) {
        // No-op
    }

    override fun onError(processErrorInfo: ProcessErrorInfo?) {
        // No-op
    }
}
