/*
 * Channel payload with an available diamonds count, read by Gson from availableDiamonds and shared
 * through the common diamonds balance interface.
 */
package ru.lorrevio.client.model.api.v6.comet.content.streams

import ru.lorrevio.client.model.api.IDiamondsBalance
import ru.lorrevio.client.model.api.IStreamContent
import ru.lorrevio.client.model.api.v6.comet.content.ChannelContent

import com.google.gson.annotations.SerializedName

class DiamondsContent(
    @SerializedName("availableDiamonds")
    override val diamonds: Int
) : ChannelContent(), IStreamContent, IDiamondsBalance {
    /**
     * Type code 10 tags this payload among channel contents.
     */
    override val contentType: Int get() = 10
}
