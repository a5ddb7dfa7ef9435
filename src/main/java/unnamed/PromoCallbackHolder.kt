package unnamed

import ru.lorrevio.client.v2.domain.social.advertising.IAd
import ru.lorrevio.client.v2.domain.social.advertising.IPromoAd
import ru.lorrevio.client.v2.domain.social.advertising.SourceType
import ru.lorrevio.client.v2.domain.social.advertising.promo.PromoType
import ru.lorrevio.client.v2.view.promo.MutablePromoItemsProvider

/**
 * The search results with their promos placed among them (SearchViewModel): the results are
 * replaced on every search list, the promos are placed at the positions the current [State]'s
 * strategy gives, and the promo items, the ads and their source type come from the view model's
 * [PromoCallback]. [snapshot] freezes both for the screen's results grid.
 */
class PromoCallbackHolder(private val callback: PromoCallback) : ItemProvider<SearchResultItem>() {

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

    private val factory = object : MutablePromoItemsProvider.PromoItemsFactory {
        override fun createItem(promoType: PromoType): IPromoAd = callback.createPromo(promoType)

        // A null ad leaves its slot empty.
        override fun createSocialAd(): IAd? = callback.nextAd()
    }

    private var strategy: MutablePromoItemsProvider.PromoInjectionStrategy? = null

    /** The last position a promo was placed at (or skipped), -1 before any. */
    private var lastPromoPosition = -1

    /** True after the results or the promo state changed, until the next [snapshot]. */
    var hasChanged: Boolean = false
        private set

    override fun getSourceType(): SourceType = callback.sourceType()

    fun items(): List<SearchResultItem> = getItems()

    /**
     * Promos past the end of the new results are dropped, the others stay where they are, and
     * placing goes on from the last one kept.
     */
    fun replaceItems(items: List<SearchResultItem>) {
        getItems().clear()
        getItems().addAll(items)
        val promos = getHeaderViews()
        while (promos.size() > 0 && promos.keyAt(promos.size() - 1) >= size()) {
            promos.removeAt(promos.size() - 1)
        }
        lastPromoPosition = if (promos.size() > 0) promos.keyAt(promos.size() - 1) else -1
        placePromos()
        hasChanged = true
    }

    /** A new state re-places all promos from the first slot. */
    fun updateState(state: State) {
        strategy = state.createStrategy()
        getHeaderViews().clear()
        lastPromoPosition = -1
        placePromos()
        hasChanged = true
    }

    fun snapshot(): CachedItemsProvider<SearchResultItem> {
        hasChanged = false
        return createIterator()
    }

    /** Asks the strategy for slots until it has none that fit the current list. */
    private fun placePromos() {
        val strategy = strategy ?: return
        while (true) {
            val promoInfo = strategy.getNextPromo(lastPromoPosition, size(), factory) ?: break
            lastPromoPosition = promoInfo.position
            promoInfo.ad?.let { getHeaderViews().put(promoInfo.position, it) }
        }
    }
}
