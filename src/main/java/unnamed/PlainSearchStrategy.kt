package unnamed

import ru.lorrevio.client.v2.view.promo.MutablePromoItemsProvider
import ru.lorrevio.client.v2.view.promo.OnlyPromoStrategy

/**
 * Promo placing in a search list while the promo has no ad source: only promos, of the types
 * the user's VIP status and photo allow (as [DefaultPromoState]).
 */
class PlainSearchStrategy(
    val hasVip: Boolean,
    val hasPhoto: Boolean
) : MutablePromoItemsProvider.PromoInjectionStrategy by OnlyPromoStrategy(hasVip, hasPhoto, false, 0)
