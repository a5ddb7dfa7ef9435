package ru.lorrevio.client.model.api.v6.comet.content

import ru.lorrevio.client.model.api.IChannelContent

/**
 * The payload of a comet channel event. Kinds that name no content type are TYPE_UNKNOWN; the
 * channel's deserializer sets the cursor the event arrived with.
 */
open class ChannelContent : IChannelContent {
    override val contentType: Int
        get() = IChannelContent.TYPE_UNKNOWN

    override var cursor: Long = 0
}
