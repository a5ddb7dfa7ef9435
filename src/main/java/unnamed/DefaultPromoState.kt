package unnamed

import ru.lorrevio.client.v2.view.promo.MutablePromoItemsProvider
import ru.lorrevio.client.v2.view.promo.OnlyPromoStrategy

/**
 * The search results' promo state while the promo has no ad source: only promos are placed, of
 * the types the user's VIP status and photo (isPremium is the account's has-avatar flag) allow;
 * no invitation, and no place in search known here.
 */
data class DefaultPromoState(
    val hasVip: Boolean,
    val isPremium: Boolean
) : PromoCallbackHolder.State {

    override fun createStrategy(): MutablePromoItemsProvider.PromoInjectionStrategy =
        OnlyPromoStrategy(hasVip, isPremium, false, 0)
}
