/*
 * Decides which list positions carry a promo card and builds those cards lazily. A fixed,
 * ascending table marks each position as either an ad place or a showcase place. getCardAt looks
 * up the position, creates a card on first request and caches it by position, while hideCard
 * blocks a position permanently. Cards that cannot be built are not cached, so a later call tries
 * again.
 */
package unnamed

import ru.lorrevio.client.v3.ui.encounters.adapter.item.AdvertiseCardItem
import ru.lorrevio.client.v3.ui.encounters.adapter.item.CardItem
import ru.lorrevio.client.v3.ui.encounters.adapter.item.ListInfoCardItem

class PromoPlacesManager {
    /**
     * Sorted by position, which the binary search in getCardAt relies on.
     */
    private val places = buildDefaultPlaces()
    private val cards = mutableMapOf<Int, CardItem>()
    /**
     * Survives clearCards, so hidden positions stay hidden after the cache is emptied.
     */
    private val hiddenPositions = mutableSetOf<Int>()

    private fun buildDefaultPlaces(): List<PromoPlaceDescription> {
        val list = mutableListOf<PromoPlaceDescription>()
        // Yields 4 as a showcase place, then ad places every 10 from 9 to 499, and further
        // showcase places at 14, 34, 54 and every 20 up to 494.
        var place = 4
        list.add(PromoPlaceDescription(place, false))
        var adPlace = true
        while (place < 500) {
            place += 5
            list.add(PromoPlaceDescription(place, true))
            place += 5
            if (adPlace) {
                list.add(PromoPlaceDescription(place, false))
            }
            // Flips the flag on each pass, so only every other pass adds a showcase place; for
            // example, 14 is added but 24 is not.
            adPlace = adPlace != true
        }
        return list
    }

    fun clearCards() {
        cards.clear()
    }

    fun getCardAt(
        adRequest: AdSource?,
        showShowcaseCard: Boolean,
        forPosition: Int
    ): CardItem? {
        if (hiddenPositions.contains(forPosition)) {
            return null
        }
        // Returns a negative index for positions not in the table, for example 5, which then gets
        // no card.
        val place = places.binarySearch { compareValues(it.position, forPosition) }
        return if (place >= 0) {
            getOrCreateCard(adRequest, showShowcaseCard, places[place])
        } else {
            null
        }
    }

    fun hideCard(card: CardItem): Boolean {
        if (card is Prioritized) {
            val priority = card.priority
            // The card's priority is used as the position key; if that position was already
            // hidden, add returns false and nothing else changes.
            val wasntHidden = hiddenPositions.add(priority)
            if (!wasntHidden) {
                return false
            }

            cards.remove(priority)
            return true
        }

        return false
    }

    private fun getOrCreateCard(
        adRequest: AdSource?,
        showShowcaseCard: Boolean,
        placeDescription: PromoPlaceDescription
    ): CardItem? {
        return cards[placeDescription.position] ?: run {
            var newCard: CardItem? = null
            if (placeDescription.isAdPlace) {
                newCard = createAdItem(adRequest, placeDescription.position)
            } else {
                // A showcase place shows the featured photo card only when showShowcaseCard is
                // set, and otherwise falls back to an ad.
                newCard = if (showShowcaseCard) {
                    ListInfoCardItem.FeaturedPhotoPromoCard(placeDescription.position)
                } else {
                    createAdItem(adRequest, placeDescription.position)
                }
            }
            // Only non-null cards are cached, so a failed ad request is retried on the next call
            // for that position.
            newCard?.let {
                cards[placeDescription.position] = newCard
            }

            newCard
        }
    }


    private fun createAdItem(adRequest: AdSource?, position: Int): AdvertiseCardItem? {
        val ad = adRequest?.getNextAd()
        // A null adRequest also returns here, because a null ad is not a TitledItem, so getType is
        // only reached when the source is non-null.
        if (ad !is TitledItem) {
            return null
        }
        return AdvertiseCardItem(
            ad = ad,
            screenType = adRequest?.getType()!!,
            adPosition = position
        )
    }


    data class PromoPlaceDescription(
        val position: Int,
        val isAdPlace: Boolean
    )
}
