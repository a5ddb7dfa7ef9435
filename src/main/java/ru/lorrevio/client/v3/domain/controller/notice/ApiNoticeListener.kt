package ru.lorrevio.client.v3.domain.controller.notice

import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.Flow

import ru.lorrevio.client.v2.network.api.data.notice.NoticeId

interface ApiNoticeListener {

    /**
     * Calls [listener] with the id of a notice matching one of [ids].
     */
    fun subscribe(owner: LifecycleOwner, ids: List<NoticeId>,
                        listener: (noticeId: NoticeId) -> Unit)

    /** The shown notices among [ids], as a flow (ChatPhotoAttachViewModel collects it). */
    fun listenToNotices(ids: List<NoticeId>): Flow<NoticeId>
}
