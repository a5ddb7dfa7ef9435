/*
 * Converts promo code records to and from JSON with Gson, mapping each property to the JSON key
 * named in its SerializedName annotation; bonusType, vipDays and coinsAmount are optional and may
 * be null.
 */
package ru.lorrevio.client.db_module.promocode

import com.google.gson.Gson
import unnamed.PromoCode
import com.google.gson.annotations.SerializedName

internal data class PromoCodeImpl(
    @SerializedName("promoCode") override val promoCode: String,
    @SerializedName("isValid") override val isValid: Boolean,
    @SerializedName("bonusType") val bonusType: String?,
    @SerializedName("vipDays") val vipDays: Int?,
    @SerializedName("coinsAmount") val coinsAmount: Int?,
) : PromoCode {

    companion object {
        fun fromJson(value: String): PromoCode? {
            // An empty string returns null without reaching Gson.
            if (value.isEmpty()) return null

            return Gson().fromJson(value, PromoCodeImpl::class.java)
        }

        fun toJson(value: PromoCodeImpl): String {
            return Gson().toJson(value, PromoCodeImpl::class.java)
        }
    }
}
