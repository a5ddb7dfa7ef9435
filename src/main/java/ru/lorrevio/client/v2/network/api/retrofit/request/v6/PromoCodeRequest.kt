/*
 * Request body carrying one nullable promo code under the key promoCode.
 */
package ru.lorrevio.client.v2.network.api.retrofit.request.v6

import com.google.gson.annotations.SerializedName

/**
 * The field is private, so only serialization reads it.
 */
class PromoCodeRequest(
        @SerializedName("promoCode")
        private val promoCode: String?
) : RetrofitRequestApi6()
