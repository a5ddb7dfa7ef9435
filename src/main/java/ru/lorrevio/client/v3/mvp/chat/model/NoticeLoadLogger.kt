/*
 * Notice callback that only writes log lines: a debug line when the notice loads and an error line
 * naming the CALL_NOT_SUPPORTED_BY_CONTACT notice id otherwise.
 */
package ru.lorrevio.client.v3.mvp.chat.model

import ru.lorrevio.client.v2.network.api.data.INotice
import ru.lorrevio.client.v2.network.api.data.notice.NoticeId

import unnamed.DataCallback
import unnamed.IcuLogger
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo

class NoticeLoadLogger : DataCallback<INotice> {

    override fun onSuccess(data: INotice?) {
        IcuLogger.d(this, "Notice successfully showed!")
    }

    override fun onError(processErrorInfo: ProcessErrorInfo?) {
        IcuLogger.e(this, "Unable to load notice " + NoticeId.CALL_NOT_SUPPORTED_BY_CONTACT)
    }
}
