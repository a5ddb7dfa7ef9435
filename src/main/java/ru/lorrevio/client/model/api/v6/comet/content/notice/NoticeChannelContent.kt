/*
 * Wraps an API notice as channel content whose type code is fixed at TYPE_NOTICE.
 */
package ru.lorrevio.client.model.api.v6.comet.content.notice

import ru.lorrevio.client.model.api.v6.comet.content.ChannelContent
import ru.lorrevio.client.v2.network.api.data.notice.ApiNotice

/**
 * As a data class, its equality and hashCode depend on apiNotice alone.
 */
data class NoticeChannelContent(override val apiNotice: ApiNotice) : ChannelContent(), INoticeContent {

    override val contentType: Int
        get() = INoticeContent.TYPE_NOTICE
}
