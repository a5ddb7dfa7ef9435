/*
 * Picks which card indexes in a feed get an ad, promo or showcase card, and remembers the card
 * given to each index. On construction and on reset, 31 slots are laid out, one per block of 15
 * indexes. Each slot is flagged as an ad or non-ad slot. getPromoCardForPositionIfNeed finds an
 * index by binary search over the position-sorted slots and hands the slot to getCardForPlace,
 * which fills it once and caches the card. markPromoReaded drops a card and its slot, so that
 * index becomes a plain one.
 */
package ru.lorrevio.client.v3.mvp.encounters.model.cards

import android.util.SparseArray

import java.util.Random

import ru.lorrevio.client.v3.ui.encounters.adapter.item.AdCardItem
import ru.lorrevio.client.v3.ui.encounters.adapter.item.CardItem
import ru.lorrevio.client.v3.ui.encounters.adapter.item.PromoCardItem
import ru.lorrevio.client.v3.ui.encounters.adapter.item.ShowcaseCardItem

import ru.lorrevio.client.v2.domain.social.advertising.IAdsSource as AdSource
import unnamed.CardAd
import ru.lorrevio.client.v2.database.repository.PromoRepository

/**
 * Кэш промо-карточек. Просто хранит карточку, которая однажды была назначена на определенную позицию
 */
class PromoCardsCache(
        private val promoRepo: PromoRepository
) {

    /**
     * Кэш карточек по их позиции
     */
    private val cards = SparseArray<CardItem>()

    /**
     * Все позиции, которые уже были сформированы (для которых были сгенерированы конкретные позиции на конкретные карточки)
     */
    private val places = generatePlaces()

    fun reset() {
        cards.clear()
        places.clear()
        places.addAll(generatePlaces())
    }

    private fun generatePlaces(): MutableList<PlaceDescription> {
        val random = Random()

        val placesPositions: ArrayList<Int> = ArrayList()
        // For it = 2 the slot lands between 35 and 44. The last one, it = 30, lands between 455
        // and 464, so indexes past 464 never get a slot.
        repeat(31) {
            // одна позиция на каждые 15 карточек со случайным сдвигом от 5 до 14
            placesPositions.add(random.nextInt(10) + 5 + it * 15)
        }
        // Flags alternate over the shuffled list, so 15 or 16 of the 31 slots are ad slots, in
        // random blocks. The sort after mapping is what the binarySearch below relies on.
        var advertising = random.nextBoolean()
        placesPositions.shuffle()

        return placesPositions.map {
            advertising = !advertising
            PlaceDescription(it, advertising)
        }.sortedBy { it.position }.toMutableList()
    }

    private fun getCardForPlace(adSource: AdSource?, needShowShowcase: Boolean, placeDescription: PlaceDescription): CardItem? {
        var card = cards[placeDescription.position]

        if (card != null) {
            return card
        }

        // With no adSource, every slot falls to the showcase branch. If getAd() returns null or a
        // non-CardAd, the slot stays uncached and the next call asks again.
        card = if (adSource != null && (placeDescription.isAdPlace || !placeDescription.isAdPlace && !needShowShowcase)) {
            val item = adSource.getAd()
            if (item != null && item is CardAd) {
                AdCardItem(item, adSource.type)
            } else {
                null
            }
        } else {
            if (needShowShowcase) {
                if (promoRepo.isPromoCardAvailable()) {
                    PromoCardItem()
                } else {
                    ShowcaseCardItem(ShowcaseCardItem.Type.FEATURE_PHOTO)
                }
            } else {
                null
            }
        }
        if (card != null) {
            cards.put(placeDescription.position, card)
        }
        return card
    }

    fun getPromoCardForPositionIfNeed(adSource: AdSource?, needShowShowcase: Boolean, position: Int): CardItem? {
        // A negative index means the position is not a slot.
        val promoPositionIndex = places.binarySearch { it.position.compareTo(position) }
        return if (promoPositionIndex >= 0) {
            getCardForPlace(adSource, needShowShowcase, places[promoPositionIndex])
        } else null
    }

    /**
     * Помечаем позицию, в которой находится промо-карточка, как сгенерированную. Это больше не промо-позиция,
     * она теперь относится к разряду обычных позиций
     */
    fun markPromoReaded(card: CardItem) {
        for (i in 0 until cards.size()) {
            if (cards.valueAt(i) == card) {
                val positionKey = cards.keyAt(i)
                places.removeAll {
                    it.position == positionKey
                }
                // The loop breaks right after removeAt, so shifted indexes are never read.
                cards.removeAt(i)
                break
            }
        }
    }

    class PlaceDescription(val position: Int, val isAdPlace: Boolean)
}
