package ru.lorrevio.client.v2.network.api.retrofit.response.v6

import com.google.gson.annotations.SerializedName as t0a

/**
 * Prices are kept as strings, not numbers; every field may be null.
 */
class VipCardsPromoConditions(@t0a("promoPrice") val promoPrice: String?,
                              @t0a("originPrice") val originPrice: String?,
                              @t0a("promoDays") val promoDays: Int?) : RetrofitResponseApi6() {
}
