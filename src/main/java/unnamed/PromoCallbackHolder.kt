package unnamed

import ru.lorrevio.client.v2.domain.social.advertising.IAd
import ru.lorrevio.client.v2.domain.social.advertising.IPromoAd
import ru.lorrevio.client.v2.domain.social.advertising.SourceType
import ru.lorrevio.client.v2.domain.social.advertising.promo.PromoType
import ru.lorrevio.client.v2.view.promo.ImmutablePromoItemsProvider
import ru.lorrevio.client.v2.view.promo.MutablePromoItemsProvider

/**
 * The search results with their promos placed among them (SearchViewModel): the results are
 * replaced on every search list, the promos are placed by the current [State]'s strategy, and the
 * promo items and ads come from the view model's [PromoCallback]. [snapshot] freezes both for the
 * screen's state.
 */
class PromoCallbackHolder(private val callback: PromoCallback) {

    /** What the holder asks while it places promos: the ads' source, the next ad, a promo item. */
    interface PromoCallback {
        fun sourceType(): SourceType

        fun nextAd(): PromoItem?

        fun createPromo(type: PromoType): PromoItemWithType
    }

    /** How promos are placed in the results: promos only, or ads from a loaded ad source. */
    interface State {
        fun createStrategy(): MutablePromoItemsProvider.PromoInjectionStrategy
    }

    private val provider = MutablePromoItemsProvider<SearchResultItem>(
        object : MutablePromoItemsProvider.PromoItemsFactory {
            override fun createItem(promoType: PromoType): IPromoAd = callback.createPromo(promoType)

            // A null ad leaves its slot empty (MutablePromoItemsProvider skips it).
            override fun createSocialAd(): IAd? = callback.nextAd()
        }
    )

    /** True after the results or the promo state changed, until the next [snapshot]. */
    var hasChanged: Boolean = false
        private set

    fun items(): List<SearchResultItem> = provider.items

    fun replaceItems(items: List<SearchResultItem>) {
        provider.updateList(items)
        hasChanged = true
    }

    /** A new state re-places all promos from the first slot. */
    fun updateState(state: State) {
        provider.setPromoInjectionStrategy(state.createStrategy())
        hasChanged = true
    }

    fun snapshot(): ImmutablePromoItemsProvider<SearchResultItem> {
        hasChanged = false
        return provider.freezeState()
    }
}
