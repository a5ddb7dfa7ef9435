/*
 * Notice callback that ignores both result and error; the URL-copied notice is requested without
 * waiting for its response.
 */
package ru.lorrevio.client.v3.mvp.sharing

import ru.lorrevio.client.v2.network.api.data.INotice

import unnamed.NoticeCallback
import unnamed.ProcessErrorInfo

class SharingNoticeCallback : NoticeCallback<INotice> {
    override fun onError(error: ProcessErrorInfo?) {}
    override fun onResponse(result: INotice?) {}
}
