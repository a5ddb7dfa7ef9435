/*
 * Base card that hands each new instance a sequential id from a counter shared by all cards, and
 * names itself from its numeric type code.
 */
package ru.lorrevio.client.v2.view.adapters.encounters.item

abstract class CardItem : ICardItem {
    private val sequenceId: Long

    init {
        // The first card built gets 1, the next 2, and so on.
        sequenceId = ++idCounter
    }

    override fun getId(): Long {
        return sequenceId
    }

    /**
     * Code 2 has no branch, so it prints Unknown.
     */
    override fun toString(): String {
        return when (type) {
            0 -> "PhotoCard"
            1 -> "AdvertiseCard"
            3 -> "TutorialCard"
            4 -> "ShowcasePromoCard"
            5 -> "ErrorCard"
            6 -> "InlineNoticeCard"
            else -> "Unknown"
        }
    }

    companion object {
        private var idCounter: Long = 0
    }
}
