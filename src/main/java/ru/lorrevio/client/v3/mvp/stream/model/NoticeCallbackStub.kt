/*
 * Satisfies the NoticeCallback contract with handlers that ignore both the received notice and any
 * error, for callers that need no result.
 */
package ru.lorrevio.client.v3.mvp.stream.model

import ru.lorrevio.client.v2.network.api.data.INotice
import unnamed.NoticeCallback
import unnamed.ProcessErrorInfo

class NoticeCallbackStub : NoticeCallback<INotice> {

    override fun onResponse(noticeResponse: INotice?) {
        // do nothing
    }

    override fun onError(processErrorInfo: ProcessErrorInfo?) {
        // do nothing
    }
}
