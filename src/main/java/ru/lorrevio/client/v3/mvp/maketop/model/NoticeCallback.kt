/*
 * Callback for the notice load started on a market unavailable issue; it ignores both the notice
 * and any error.
 */
package ru.lorrevio.client.v3.mvp.maketop.model

import ru.lorrevio.client.v2.network.api.data.INotice
import unnamed.ProfileCallback
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo

class NoticeCallback : ProfileCallback<INotice> {

    override fun onResponse(notice: INotice) { }

    override fun onError(processErrorInfo: ProcessErrorInfo?) { }
}
