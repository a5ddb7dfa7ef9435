/*
 * Decides from vote and tip counters whether to prepend a DISABLE_INCOGNITO showcase card to a
 * page; in every case the result is a new list holding all input items.
 */
package ru.lorrevio.client.v2.view.encounters.cards.injection

import ru.lorrevio.client.util.LogHelper
import ru.lorrevio.client.v2.view.adapters.encounters.item.ICardItem
import ru.lorrevio.client.v2.view.adapters.encounters.item.ShowcaseCardItem
import ru.lorrevio.client.v2.view.encounters.cards.EncountersVoteCounter
import ru.lorrevio.client.v2.view.encounters.cards.PhotoTipsCounter

class TipsInjectionStrategy(
    private val voteCounter: EncountersVoteCounter,
    private val incognitoIsOn: Boolean,
    private val noPhoto: Boolean,
    private val photoTipsCounter: PhotoTipsCounter
): CardInjectionStrategy {

    override fun inject(firstItemAbsPosition: Int, items: List<ICardItem>): List<ICardItem> {
        val newList = ArrayList<ICardItem>()

        // When this is true the items pass through unchanged; it is false only when incognito is
        // on or there is no photo, the like count minus one is a multiple of 10 (11 likes gives 0,
        // while 0 likes gives -1 in Kotlin), and both last-shown counters are at least 10.
        val shouldShowTip =
            (!incognitoIsOn && !noPhoto) || (voteCounter.getLikeCounter() - 1) % 10 != 0
        ||photoTipsCounter.photoTipsLastShowedLikesCount < 10 || photoTipsCounter.photoTipsLastShowedBackPosition < 10
        if (shouldShowTip) {
            LogHelper.d(
                "TipsInjectionStrategy",
                "dont add tip noPhoto, likesCount = ${voteCounter.getLikeCounter()}, " +
                        "lastShowedPosition = ${photoTipsCounter.photoTipsLastShowedBackPosition}"
            )
            //dont add tip
            newList.addAll(items)
            return newList
        } else {
            LogHelper.d(
                "TipsInjectionStrategy",
                "add tip noPhoto, likesCount = ${voteCounter.getLikeCounter()}, " +
                        "lastShowedPosition = ${photoTipsCounter.photoTipsLastShowedBackPosition}"
            )
            // The card is added only when there is a photo, which in this branch means incognito
            // is on; with no photo the items come back alone.
            if (!noPhoto) {
                newList.add(ShowcaseCardItem(ShowcaseCardItem.Type.DISABLE_INCOGNITO))
            }

            newList.addAll(items)

            return newList
        }
    }
}
