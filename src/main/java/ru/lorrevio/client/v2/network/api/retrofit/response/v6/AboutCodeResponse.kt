/*
 * Gson fills these promo code details and exposes them through IAboutCode as a
 * RetrofitResponseApi6.
 */
package ru.lorrevio.client.v2.network.api.retrofit.response.v6

import ru.lorrevio.client.v2.network.api.data.IAboutCode

import com.google.gson.annotations.SerializedName

class AboutCodeResponse(
        @SerializedName("promoCode") override val promoCode: String,
        @SerializedName("bonusType") override val bonusType: String,
        @SerializedName("vipDays") override val vipDays: Int?,
        @SerializedName("coinsAmount") override val coinsAmount: Int?,
        @SerializedName("canBeApplied") override val canBeApplied: Boolean
) : RetrofitResponseApi6(), IAboutCode
