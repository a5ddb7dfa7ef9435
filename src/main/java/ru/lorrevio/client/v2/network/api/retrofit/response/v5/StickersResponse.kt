/*
 * Carries an optional sticker list and a VIP flag, which default to null and false when the class
 * is built without arguments.
 */
package ru.lorrevio.client.v2.network.api.retrofit.response.v5

import ru.lorrevio.client.model.api.v5.chat.StickerDto

import com.google.gson.annotations.SerializedName

data class StickersResponse(
		@SerializedName("stickers")
		val stickers: List<StickerDto>? = null,
		@SerializedName("isVip")
		val isVip: Boolean = false
) : RetrofitResponseApi5()
