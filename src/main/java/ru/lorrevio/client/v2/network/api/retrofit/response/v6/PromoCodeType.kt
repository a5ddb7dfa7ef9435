/*
 * Maps the type strings "vip" and "coins" to enum constants.
 */
package ru.lorrevio.client.v2.network.api.retrofit.response.v6

enum class PromoCodeType(
        val type: String
) {
    VIP_PROMO_CODE("vip"),
    COINS_PROMO_CODE("coins");

    companion object {
        /**
         * Scans every constant and compares its type exactly, with case counting, so "vip" gives
         * VIP_PROMO_CODE and any unknown string returns null.
         */
        fun parseFrom(type: String): PromoCodeType? {
            for (item in values()) {
                if (item.type == type) {
                    return item
                }
            }
            return null
        }
    }
}
