/*
 * Marks channel content as global, tagging its content type with a source-only annotation;
 * TYPE_GLOBAL is one such value.
 */
package ru.lorrevio.client.model.api.v6.comet.content.global

import ru.lorrevio.client.model.api.IChannelContent

interface IGlobalContent : IChannelContent {
    @ContentType
    @get:ContentType
    override val contentType: Int

    @Retention(AnnotationRetention.SOURCE)
    annotation class ContentType

    companion object {
        // Индентификатор контента
        const val TYPE_GLOBAL = 1
    }
}
