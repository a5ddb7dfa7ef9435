/*
 * Channel payload carrying a single flag, read from isSuspicious, that marks a stream as
 * suspicious; its content type code is 11.
 */
package ru.lorrevio.client.model.api.v6.comet.content.streams

import ru.lorrevio.client.model.api.IStreamContent
import ru.lorrevio.client.model.api.ISuspiciousness
import ru.lorrevio.client.model.api.v6.comet.content.ChannelContent

import com.google.gson.annotations.SerializedName

class SuspiciousnessContent(
    @SerializedName("isSuspicious")
    override val isSuspicious: Boolean
) : ChannelContent(), IStreamContent, ISuspiciousness {
    override val contentType: Int get() = 11
}
