/*
 * Notice callback that ignores both the delivered notice and any error, so a notice request using
 * it gets no follow-up here.
 */
package ru.lorrevio.client.v3.mvp.streambroadcast

import ru.lorrevio.client.v2.network.api.data.INotice

import unnamed.NoticeCallback
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo

class FlipCameraVipNoticeCallback : NoticeCallback<INotice> {
    override fun onResponse(entity: INotice?) {
        // Результат не используется
    }

    override fun onError(error: ProcessErrorInfo?) {
        // Ошибка игнорируется
    }
}
