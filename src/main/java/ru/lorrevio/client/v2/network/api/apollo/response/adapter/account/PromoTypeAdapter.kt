/*
 * Maps a server promo-service enum to the app's PromoType by comparing raw string values; any raw
 * value not matched below yields null.
 */
package ru.lorrevio.client.v2.network.api.apollo.response.adapter.account

import ru.lorrevio.client.api.ql.type.AvailablePromoServices
import ru.lorrevio.client.model.api.graphql.account.PromoType

class PromoTypeAdapter(private val availablePromo: AvailablePromoServices) {

    val type: PromoType?
        get() = when (availablePromo.rawValue) {
            AvailablePromoType.ASTROSTAR.type -> PromoType.ASTROSTAR
            AvailablePromoType.TEAMO.type -> PromoType.TEAMO_NOT_PASSED
            AvailablePromoType.VIBER.type -> PromoType.VIBER
            else -> null
        }

}
