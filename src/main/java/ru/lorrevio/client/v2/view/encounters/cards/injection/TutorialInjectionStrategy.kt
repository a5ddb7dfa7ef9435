/*
 * Prepends at most one tutorial card to a page once the user has voted on at least 10 photos: a
 * photo tutorial when the first card has extra photos and the tap tutorial was never shown or was
 * last shown longer than the period ago, otherwise a swipe tutorial when it has not been shown and
 * no votes are left to wait.
 */
package ru.lorrevio.client.v2.view.encounters.cards.injection

import ru.lorrevio.client.util.LogHelper
import ru.lorrevio.client.v2.domain.gateway.IAppSettingsGateway
import ru.lorrevio.client.v2.view.adapters.encounters.item.ICardItem
import ru.lorrevio.client.v2.view.adapters.encounters.item.PhotoCardItem
import ru.lorrevio.client.v2.view.adapters.encounters.item.TutorialCardItem
import ru.lorrevio.client.v2.view.encounters.cards.TutorialCounter

class TutorialInjectionStrategy(
    private val appSettingsGateway: IAppSettingsGateway,
    private val tutorialCounter: TutorialCounter
): CardInjectionStrategy {

    override fun inject(firstItemAbsPosition: Int, items: List<ICardItem>): List<ICardItem> {
        LogHelper.d("TutorialInjectionStrategy", "inject")

        if (appSettingsGateway.usersVotedPhotosCount < 10) return items

        // An empty page gets no tutorial, since the choice depends on its first item.
        if (items.isEmpty()) return items

        val firstItem = items[0]
        val showPhotoTutorial = if (firstItem is PhotoCardItem && firstItem.hasExtraPhotos()) {
            val showTimeTap = appSettingsGateway.encountersTapTutorialShowTime
            // A stored time of 0 counts as never shown, so the photo tutorial appears.
            if (showTimeTap == 0L) {
                true
            } else {
                val currentTime = System.currentTimeMillis()
                val diff = currentTime - showTimeTap
                // Example: the period is 1,209,600,000 ms, so a time stored 15 days ago passes and
                // one stored 13 days ago does not.
                if (diff > ENCOUNTERS_PHOTO_TUTORIAL_SHOW_PERIOD) {
                    true
                } else {
                    false
                }
            }
        } else {
            false
        }

        if (showPhotoTutorial) {
            val newList = ArrayList<ICardItem>()
            newList.add(TutorialCardItem(TutorialCardItem.TutorialType.TUTORIAL_PHOTO))
            newList.addAll(items)

            return newList
        } else {
            if (!appSettingsGateway.isEncountersSwipeTutorialShown
                && tutorialCounter.voteToWaitBeforeSwipeTutorialShow <= 0) {

                val newList = ArrayList<ICardItem>()
                newList.add(TutorialCardItem(TutorialCardItem.TutorialType.TUTORIAL_SWIPE))
                newList.addAll(items)

                return newList
            } else {
                return items
            }
        }
    }

    companion object {
        //14 days
        private val ENCOUNTERS_PHOTO_TUTORIAL_SHOW_PERIOD = 14 * 24 * 60 * 60 * 1000L
    }
}
