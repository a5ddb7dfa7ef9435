package unnamed

import ru.lorrevio.client.v2.view.promo.AdsPromoStrategy
import ru.lorrevio.client.v2.view.promo.MutablePromoItemsProvider

/**
 * Promo placing in a search list whose promo has an ad source: ads from that source (no
 * invitation slot, as [LoadedPromoState]).
 */
class PromoSearchStrategy(
    val hasVip: Boolean,
    val hasPhoto: Boolean
) : MutablePromoItemsProvider.PromoInjectionStrategy by AdsPromoStrategy(false)
