/*
 * Wraps the list of gifts from a v6 response, each parsed as a GiftResponse, and exposes it
 * through IProfileGifts.
 */
package ru.lorrevio.client.v2.network.api.retrofit.response.v6.gifts

import ru.lorrevio.client.v2.network.api.data.IProfileGifts
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.RetrofitResponseApi6
import com.google.gson.annotations.SerializedName

class GiftsResponse(
        @SerializedName("gifts")
        override val gifts: List<GiftResponse>
) : RetrofitResponseApi6(), IProfileGifts
