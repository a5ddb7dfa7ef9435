/*
 * Implements ProfileCallback for notices, with success and error handlers that take no action on
 * either result.
 */
package ru.lorrevio.client.feature.maketop.presentation.showcase

import ru.lorrevio.client.v2.network.api.data.INotice
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo
import unnamed.ProfileCallback

private class NoticeCallback : ProfileCallback<INotice> {

    override fun onSuccess(notice: INotice) {
    }

    override fun onError(processErrorInfo: ProcessErrorInfo) {
    }
}
