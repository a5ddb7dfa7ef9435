package ru.lorrevio.client.v2.network.api.retrofit.response.v6

import ru.lorrevio.client.v2.network.api.data.IAboutCode

import com.google.gson.annotations.SerializedName as t0a

/**
 * vipDays and coinsAmount may be absent, so readers must null-check both.
 */
class AboutCodeResponse(
        @t0a("promoCode") override val promoCode: String,
        @t0a("bonusType") override val bonusType: String,
        @t0a("vipDays") override val vipDays: Int?,
        @t0a("coinsAmount") override val coinsAmount: Int?,
        @t0a("canBeApplied") override val canBeApplied: Boolean
) : RetrofitResponseApi6(), IAboutCode
