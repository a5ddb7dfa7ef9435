package ru.lorrevio.client.v2.network.api.retrofit.response.v6.gifts

import ru.lorrevio.client.v2.network.api.data.IGiftFormat
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.RetrofitResponseApi6
import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * formatId, type and urlTemplate are required; width and height are nullable, so size may be
 * unknown.
 */
class GiftFormat(
    @JsonFieldName("formatId")
    override val formatId: Int,
    @JsonFieldName("type")
    override val type: String,
    @JsonFieldName("urlTemplate")
    override val urlTemplate: String,
    @JsonFieldName("width")
    override val width: Int?,
    @JsonFieldName("height")
    override val height: Int?
): RetrofitResponseApi6(), IGiftFormat
