package ru.lorrevio.client.v3.mvp.topup.model

import ru.lorrevio.client.v2.network.api.data.INotice

import unnamed.ProfileCallback
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo

// The loaded notice is shown elsewhere; its result is not needed here
class NoticeCallback : ProfileCallback<INotice> {
    /**
     * Success and error results, including a null error, stop here.
     */
    override fun onResponse(result: INotice) {}
    override fun onError(error: ProcessErrorInfo?) {}
}
