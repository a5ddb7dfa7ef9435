package ru.lorrevio.client.model.api.v6.comments

import com.google.gson.annotations.SerializedName

/**
 * What a comment carries: text, a sticker or a gift (the kinds that CommentInfo flags).
 */
enum class CommentType {
    @SerializedName("text")
    TEXT,

    @SerializedName("sticker")
    STICKER,

    @SerializedName("gift")
    GIFT
}
