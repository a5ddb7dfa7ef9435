/*
 * Describes one gift image format from the server: an id, a type string, a URL template and
 * optional pixel dimensions, exposed as IGiftFormat.
 */
package ru.lorrevio.client.v2.network.api.retrofit.response.v6.gifts

import ru.lorrevio.client.v2.network.api.data.IGiftFormat
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.RetrofitResponseApi6
import com.google.gson.annotations.SerializedName

class GiftFormat(
    @SerializedName("formatId")
    override val formatId: Int,
    @SerializedName("type")
    override val type: String,
    @SerializedName("urlTemplate")
    override val urlTemplate: String,
    @SerializedName("width")
    override val width: Int?,
    @SerializedName("height")
    override val height: Int?
): RetrofitResponseApi6(), IGiftFormat
