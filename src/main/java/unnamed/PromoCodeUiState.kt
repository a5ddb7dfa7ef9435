package unnamed

import ru.lorrevio.client.v2.network.api.retrofit.response.v6.PromoCodeType

/**
 * The promo-code success screen's state: which reward the code granted, and its amount
 * (VIP days or coins), as PromoCodeSuccessFragment reads them from its arguments.
 */
data class PromoCodeUiState(
    val type: PromoCodeType,
    val vipDays: Int,
    val coins: Int
)
