/*
 * Holds promo pricing from a v6 response; each field is nullable, so callers must handle any of
 * them being absent.
 */
package ru.lorrevio.client.v2.network.api.retrofit.response.v6

import com.google.gson.annotations.SerializedName

class VipCardsPromoConditions(@SerializedName("promoPrice") val promoPrice: String?,
                              @SerializedName("originPrice") val originPrice: String?,
                              @SerializedName("promoDays") val promoDays: Int?) : RetrofitResponseApi6() {
}
