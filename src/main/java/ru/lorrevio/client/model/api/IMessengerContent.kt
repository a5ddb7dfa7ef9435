package ru.lorrevio.client.model.api

import androidx.annotation.IntDef

/**
 * A comet event of the messenger channel.
 */
interface IMessengerContent : IChannelContent {

    /**
     * Marks an int that holds a messenger content type.
     */
    @IntDef
    @Retention(AnnotationRetention.SOURCE)
    annotation class ContentType
}
