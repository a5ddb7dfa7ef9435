/*
 * Channel event giving a stream's id and its new status; it implements both the stream status
 * event and global content interfaces, so consumers of either kind can take it.
 */
package ru.lorrevio.client.model.api.v6.comet.content.streams

import ru.lorrevio.client.model.api.IStreamsStatusEvent
import ru.lorrevio.client.model.api.v6.comet.content.ChannelContent
import ru.lorrevio.client.model.api.v6.comet.content.global.IGlobalContent

import com.google.gson.annotations.SerializedName

data class StreamsStatusEvent(
    @SerializedName("streamId")
    override val streamId: Int,
    @SerializedName("streamStatus")
    override val streamStatus: StreamContentStatus
) : ChannelContent(), IStreamsStatusEvent, IGlobalContent {
    override val contentType: Int get() = 1
}
