package unnamed

import ru.lorrevio.client.v2.view.promo.AdsPromoStrategy
import ru.lorrevio.client.v2.view.promo.MutablePromoItemsProvider

/**
 * The search results' promo state once the promo has an ad source: ads from that source are placed
 * in the results (no invitation slot, as in the search promo policy).
 */
data class LoadedPromoState(
    val hasVip: Boolean,
    val isPremium: Boolean
) : PromoCallbackHolder.State {

    override fun createStrategy(): MutablePromoItemsProvider.PromoInjectionStrategy =
        AdsPromoStrategy(false)
}
