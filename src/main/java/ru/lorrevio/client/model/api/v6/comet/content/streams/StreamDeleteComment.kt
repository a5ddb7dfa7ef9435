/*
 * Channel payload listing the comment ids to remove from a stream, read by Gson from the ids
 * field.
 */
package ru.lorrevio.client.model.api.v6.comet.content.streams

import ru.lorrevio.client.model.api.IStreamContent
import ru.lorrevio.client.model.api.v6.comet.content.ChannelContent

import com.google.gson.annotations.SerializedName

class StreamDeleteComment(
    @SerializedName("ids")
    val ids: List<String>
) :  ChannelContent(), IStreamContent {
    override val contentType: Int get() = 12
}
