/*
 * Declares the contract for notice channel content: a content type code plus the wrapped API
 * notice.
 */
package ru.lorrevio.client.model.api.v6.comet.content.notice

import ru.lorrevio.client.model.api.IChannelContent
import ru.lorrevio.client.v2.network.api.data.notice.ApiNotice

interface INoticeContent : IChannelContent {

    /**
     * With SOURCE retention, the annotation is discarded at compile time and is absent at runtime.
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class ContentType

    companion object {
        /**
         * This is the type code that NoticeChannelContent returns as its contentType.
         */
        const val TYPE_NOTICE: Int = 1
    }

    val apiNotice: ApiNotice
}
