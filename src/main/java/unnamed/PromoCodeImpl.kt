/*
 * Gson-mapped promo code data in which each field maps to the JSON key named in its
 * SerializedName. The companion converts to and from JSON with a new Gson instance on each call.
 */
package unnamed

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

/**
 * Gson представление объекта PromoCode
 */
data class PromoCodeImpl(
    @SerializedName("promoCode") override val promoCode: String,
    @SerializedName("isValid") override val isValid: Boolean,
    @SerializedName("bonusType") val bonusType: String?,
    @SerializedName("vipDays") val vipDays: Int?,
    @SerializedName("coinsAmount") val coinsAmount: Int?
) : PromoCode {

    companion object {

        fun toJson(value: PromoCodeImpl): String {
            return Gson().toJson(value, PromoCodeImpl::class.java)
        }

        fun fromJson(value: String): PromoCode? {
            // An empty string yields null instead of being handed to Gson.
            return if (value.isEmpty()) {
                null
            } else {
                Gson().fromJson(value, PromoCodeImpl::class.java)
            }
        }
    }
}
