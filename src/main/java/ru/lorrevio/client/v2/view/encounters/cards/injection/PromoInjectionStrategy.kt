/*
 * Interleaves promo cards into a page by asking the cache, for each absolute feed position,
 * whether a promo belongs after it; a null answer adds nothing.
 */
package ru.lorrevio.client.v2.view.encounters.cards.injection

import ru.lorrevio.client.util.LogHelper
import ru.lorrevio.client.v2.domain.social.advertising.IAdsSource
import ru.lorrevio.client.v2.view.adapters.encounters.item.ICardItem
import ru.lorrevio.client.v2.view.encounters.cards.PromoCardsCache

class PromoInjectionStrategy(
    private val promoCardsCache: PromoCardsCache,
    private val adsSource: IAdsSource?,
    private val needShowShowcase: Boolean
): CardInjectionStrategy {

    override fun inject(firstItemAbsPosition: Int, items: List<ICardItem>): List<ICardItem> {
        LogHelper.d("PromoInjectionStrategy", "inject")

        val newList = ArrayList<ICardItem>()

        // A page that does not start the feed first checks the position just before its first
        // item, so a promo due after the previous page's last card lands at the head of this one.
        if (firstItemAbsPosition > 0) { //insert first promo
            val previousPosition= firstItemAbsPosition - 1
            val previousPromoItem =
                promoCardsCache.getPromoCardForPositionIfNeed(
                    adsSource,
                    needShowShowcase,
                    previousPosition
                )

            previousPromoItem?.let { promoItem ->
                newList.add(promoItem)
            }
        }

        items.forEachIndexed { index,  item ->
            newList.add(item)

            // Example: firstItemAbsPosition 5 with three items queries positions 4, then 5, 6 and
            // 7, and each promo follows its own item.
            val currentItemAbsolutePosition = firstItemAbsPosition + index
            val promoItem =
                promoCardsCache.getPromoCardForPositionIfNeed(
                    adsSource,
                    needShowShowcase,
                    currentItemAbsolutePosition
                )

            promoItem?.let { promoItem ->
                newList.add(promoItem)
            }
        }

        return newList
    }
}
