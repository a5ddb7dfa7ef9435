/*
 * A notice callback that ignores both the response and the error, for callers that need no result.
 */
package ru.lorrevio.client.v3.mvp.restore.model

import ru.lorrevio.client.v2.network.api.data.INotice

import unnamed.NoticeCallback
import unnamed.ProcessErrorInfo

class EmptyNoticeCallback: NoticeCallback<INotice> {
    override fun onError(processErrorInfo: ProcessErrorInfo?) {}

    override fun onResponse(data: INotice?) {}
}
