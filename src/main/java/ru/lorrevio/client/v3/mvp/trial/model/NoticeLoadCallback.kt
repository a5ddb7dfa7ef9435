/*
 * Receives the result of a notice load, which TrialProductViewModel requests for some purchase
 * errors, and ignores both the notice and any error.
 */
package ru.lorrevio.client.v3.mvp.trial.model

import ru.lorrevio.client.v2.network.api.data.INotice

import unnamed.NoticeCallback
import unnamed.ProcessErrorInfo

class NoticeLoadCallback : NoticeCallback<INotice> {
    override fun onResponse(notice: INotice) {
    }

    override fun onError(processErrorInfo: ProcessErrorInfo?) {

    }
}
