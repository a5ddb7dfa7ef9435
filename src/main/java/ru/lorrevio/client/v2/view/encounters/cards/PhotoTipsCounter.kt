package ru.lorrevio.client.v2.view.encounters.cards

import javax.inject.Inject

import ru.lorrevio.client.v2.view.adapters.encounters.item.ICardItem
import ru.lorrevio.client.v2.view.adapters.encounters.item.ShowcaseCardItem

/**
 * Считает карточки и лайки с момента последнего показа совета о фото-функции
 */
class PhotoTipsCounter @Inject constructor() {

    /**
     * Starts at 1000, the same value clear() uses, so the tip counts as long since shown and is
     * not held back at startup.
     */
    var photoTipsLastShowedBackPosition: Int = 1000
        private set
    var photoTipsLastShowedLikesCount: Int = 1000
        private set

    fun clear() {
        photoTipsLastShowedBackPosition = MAX_IS_VIEWED_RECOMMENDED_FEATURE
        photoTipsLastShowedLikesCount = MAX_IS_VIEWED_RECOMMENDED_FEATURE
    }

    fun onLike() {
        photoTipsLastShowedLikesCount++
    }

    /**
     * Showing the DISABLE_INCOGNITO showcase card resets the position to 0 and the likes to 0.
     * Every other card only advances the position.
     */
    fun onNextCard(card: ICardItem) {
        if (card is ShowcaseCardItem && card.showcaseType == ShowcaseCardItem.Type.DISABLE_INCOGNITO) {
            photoTipsLastShowedBackPosition = TIPS_COUNT_FOR_NEXT_SHOWING
            photoTipsLastShowedLikesCount = 0
        } else {
            photoTipsLastShowedBackPosition++
        }
    }

    companion object {
        /**
         * Количество тапов назад, при котором мы покажем совет снова
         */
        private const val TIPS_COUNT_FOR_NEXT_SHOWING = 0

        /**
         * Количество фоток после которых можем попытать счастья на повторный показ совета
         */
        private const val MAX_IS_VIEWED_RECOMMENDED_FEATURE = 1000
    }
}
