package ru.lorrevio.client.v2.view.encounters.cards

import android.util.SparseArray

import java.util.Random

import javax.inject.Inject

import ru.lorrevio.client.v2.domain.social.advertising.IAdsSource
import ru.lorrevio.client.v2.domain.social.advertising.NativeAd
import ru.lorrevio.client.v2.view.adapters.encounters.item.AdCardItem
import ru.lorrevio.client.v2.view.adapters.encounters.item.ICardItem
import ru.lorrevio.client.v2.view.adapters.encounters.item.ShowcaseCardItem

/**
 * Cache of "promo" cards for specific view positions
 */
class PromoCardsCache @Inject constructor() {

    /**
     * Cache for visible cards in View
     */
    private val cardsByPosition = SparseArray<ICardItem>()

    /**
     * Prepared slots of the positions on which promo should be displayed
     */
    private val promoSlots: MutableList<PromoSlot> = createSlots()

    /**
     * Rebuilds the slots with new random positions, so promo places differ after a clear.
     */
    fun clear() {
        cardsByPosition.clear()

        promoSlots.clear()
        promoSlots.addAll(createSlots())
    }

    /**
     * Get promo card for specific view position
     *
     * @param adSource            Source of ads
     * @param needShowShowcase    Is show card rubricator
     * @param position            View position of card
     * @return promo card or null
     */
    fun getPromoCardForPositionIfNeed(
        adSource: IAdsSource?,
        needShowShowcase: Boolean,
        position: Int
    ): ICardItem? {

        // binarySearch needs promoSlots sorted by position. createSlots sorts them, and removeAll
        // keeps the order.
        val slotIndex = promoSlots.binarySearch { it.position.compareTo(position) }
        return if (slotIndex >= 0) {
            val promoSlot = promoSlots[slotIndex]
            obtainCard(adSource, needShowShowcase, promoSlot)
        } else {
            null
        }
    }

    /**
     * Mark promo card as readed and invalidate
     *
     * @param card      Readed card
     */
    fun markPromoReaded(card: ICardItem) {
        // Removing the slot means this position never gets a promo again until clear().
        for (i in 0 until cardsByPosition.size()) {
            if (cardsByPosition.valueAt(i) == card) {
                val viewPosition = cardsByPosition.keyAt(i)
                //Remove slot by viewPosition
                promoSlots.removeAll { it.position == viewPosition }

                cardsByPosition.removeAt(i)
                return
            }
        }
    }

    private fun obtainCard(
        adsSource: IAdsSource?,
        shouldShowPhotoShowcase: Boolean,
        promoSlot: PromoSlot
    ): ICardItem? {
        var resultCard: ICardItem? = null

        // A cached card is returned for its position, so rebuilding the list shows the same promo
        // there.
        val cachedCard = cardsByPosition.get(promoSlot.position)
        if (cachedCard != null) {
            resultCard = cachedCard
        } else {
            // Ad slots always try an ad. Other slots try an ad only when the showcase is not
            // wanted. If no ad source is given, the showcase is used when wanted.
            if (adsSource != null && (promoSlot.isAdSlot
                || !promoSlot.isAdSlot && !shouldShowPhotoShowcase)
            ) {
                val ads = adsSource.nextAd
                if (ads != null && ads is NativeAd) {
                    resultCard = AdCardItem(ads)
                }
            } else if (shouldShowPhotoShowcase) {
                resultCard = ShowcaseCardItem(ShowcaseCardItem.Type.FEATURE_PHOTO)
            }
            // Nothing is cached when no card was produced, so the next call for this slot tries
            // again.
            if (resultCard != null) {
                cardsByPosition.put(promoSlot.position, resultCard)
            }
        }
        return resultCard
    }

    /**
     * 31 slots. Slot i falls in [i*15+5, i*15+14], so slot 0 is 5..14, slot 1 is 20..29 and slot
     * 30 is 455..464. The ranges never overlap.
     */
    private fun createSlots(): MutableList<PromoSlot> {
        val random = Random()
        val tempSlots = mutableListOf<Int>()
        for (i in 0..30) {
            tempSlots.add(i * 15 + 5 + random.nextInt(10))
        }
        // Flipped before each slot, so ad and non-ad slots alternate from a random start.
        var adSlot = random.nextBoolean()

        tempSlots.sort()
        return tempSlots
            .map {
                adSlot = !adSlot
                PromoSlot(it, adSlot)
            }
            .toMutableList()
    }

    class PromoSlot(
        val position: Int, //Position when push promo
        val isAdSlot: Boolean//Is ad What is shown in this slot
    )
}
