/*
 * Models one gift from a v6 response. The formats map holds the gift's image variants, and
 * getClosestToSizePngGiftUrl picks, among the PNG ones, the variant whose width is nearest a
 * requested size.
 */
package ru.lorrevio.client.v2.network.api.retrofit.response.v6.gifts

import kotlin.math.abs
import ru.lorrevio.client.model.api.v6.Profile
import ru.lorrevio.client.v2.network.api.data.IProfileGift
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.RetrofitResponseApi6
import com.google.gson.annotations.SerializedName

class GiftResponse(
        @SerializedName("giftId")
        override val id: Int,
        @SerializedName("profileIdTo")
        override val profileIdTo: Int,
        @SerializedName("greeting")
        override val text: String,
        @SerializedName("type")
        override val type: String,
        @SerializedName("authorProfile")
        override val authorProfile: Profile,
        @SerializedName("isAuthorHidden")
        override val isAuthorHidden: Boolean,
        @SerializedName("formats")
        override val formatIds: Map<String, GiftFormat>
) : RetrofitResponseApi6(), IProfileGift {

    override fun getClosestToSizePngGiftUrl(size: Int): String? {
        // Yields null if no format is PNG; otherwise the chosen urlTemplate is passed to
        // String.format with the gift type as its argument.
        return formatIds.values.filter { GiftImageKind.safeValueOf(it.type) == GiftImageKind.PNG }
                .reduceOrNull { prevFormat, nextFormat ->
                    fun getDiff(format: GiftFormat): Int = abs(size - (format.width ?: 0))
                    // A format without a width counts as width 0, so for size 100 its difference
                    // is 100.
                    val prevDiff: Int = getDiff(prevFormat)
                    val nextDiff: Int = getDiff(nextFormat)
                    when {
                        // The strict comparison keeps the earlier format on ties: for size 100,
                        // widths 90 and 110 both differ by 10, so 90 wins.
                        prevDiff > nextDiff -> nextFormat
                        else -> prevFormat
                    }
                }
                ?.let { String.format(it.urlTemplate, type) }
    }
}
