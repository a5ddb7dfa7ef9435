package unnamed

import ru.lorrevio.client.v3.ui.encounters.adapter.item.CardItem
import ru.lorrevio.client.v3.ui.encounters.adapter.item.ListInfoCardItem

/**
 * Both counters start at 1000, so before the first promo card they read as if many cards were
 * already seen.
 */
internal class EncounterCardCounter {

    /**
     * После показа ListInfoCardItem.IncognitoPromoCard обнуляется этот счетчик.
     */
    var seenCount: Int = 1000
        private set


    /**
     * Счетчик показанных карточек, обнуляется после показа ListInfoCardItem.IncognitoPromoCard.
     */
    var pendingCount: Int = 1000
        private set

    fun incrementSeenCount() {
        seenCount++
    }

    /**
     * Вызывается, когда карточке выбрана и отдается для показа на экран
     */
    fun onCardShown(card: CardItem) {
        // The promo card resets both counters to 0 and does not count itself.
        if (card is ListInfoCardItem.IncognitoPromoCard) {
            pendingCount = 0
            seenCount = 0
        } else {
            pendingCount++
        }
    }
}
