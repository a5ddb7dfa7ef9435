package unnamed

import ru.lorrevio.client.v2.domain.social.advertising.IAd
import ru.lorrevio.client.v2.domain.social.advertising.IPromoAd
import ru.lorrevio.client.v2.domain.social.advertising.SourceType
import ru.lorrevio.client.v2.domain.social.advertising.promo.PromoType
import ru.lorrevio.client.v2.view.promo.MutablePromoItemsProvider

/**
 * A search list's results with promos placed among them (the wave detail screen): the results are
 * replaced on every emission, the promos go to the slots the current strategy gives, and the
 * promo items, ads and their source type come from the screen's [PromoCallbacks]. [buildItems]
 * freezes both for the results grid. Same placing as [PromoCallbackHolder].
 */
class SearchResultsStore<T>(private val callbacks: PromoCallbacks) : ItemProvider<T>() {

    interface PromoCallbacks {
        fun nextAd(): AdTypeProvider?

        fun createPromo(type: PromoType): PromoItem?

        fun sourceType(): SourceType
    }

    private val factory = object : MutablePromoItemsProvider.PromoItemsFactory {
        override fun createItem(promoType: PromoType): IPromoAd? = callbacks.createPromo(promoType) as? IPromoAd

        // A null ad leaves its slot empty.
        override fun createSocialAd(): IAd? = callbacks.nextAd() as? IAd
    }

    private var strategy: MutablePromoItemsProvider.PromoInjectionStrategy? = null

    /** The last position a promo was placed at (or skipped), -1 before any. */
    private var lastPromoPosition = -1

    /** True after the results or the strategy changed, until the next [buildItems]. */
    private var changed = false

    override fun getSourceType(): SourceType = callbacks.sourceType()

    fun isChanged(): Boolean = changed

    fun results(): List<T> = getItems()

    /**
     * Promos past the end of the new results are dropped, the others stay where they are, and
     * placing goes on from the last one kept.
     */
    fun setResults(items: List<T>) {
        getItems().clear()
        getItems().addAll(items)
        val promos = getHeaderViews()
        while (promos.size() > 0 && promos.keyAt(promos.size() - 1) >= size()) {
            promos.removeAt(promos.size() - 1)
        }
        lastPromoPosition = if (promos.size() > 0) promos.keyAt(promos.size() - 1) else -1
        placePromos()
        changed = true
    }

    /** A new strategy re-places all promos from the first slot. */
    fun setStrategy(strategy: MutablePromoItemsProvider.PromoInjectionStrategy) {
        this.strategy = strategy
        getHeaderViews().clear()
        lastPromoPosition = -1
        placePromos()
        changed = true
    }

    fun buildItems(): CachedItemsProvider<T> {
        changed = false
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
