package ru.lorrevio.client.model.api.v5.chat

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import ru.lorrevio.client.model.api.ISticker

/**
 * A sticker as the server sends it, in a message's options and in the sticker list.
 */
@Keep
data class StickerDto(
    @SerializedName("id")
    override val id: Int = 0,
    @SerializedName("name")
    override val name: String = "",
    @SerializedName("order")
    override val order: Int = 0,
    @SerializedName("isNew")
    override val isNew: Boolean = false
) : ISticker
