/*
 * Lists the actions the events screen can send. Most are payload-free objects, while taps on a
 * card or its like button carry the tapped event item.
 */
package ru.lorrevio.client.v3.mvp.event.model

sealed class ScreenAction {
    data object TutorialButtonClicked
        : ScreenAction()

    data object OnResume
        : ScreenAction()

    data object BuyVipClicked
        : ScreenAction()

    data object FeaturePhotoClicked
        : ScreenAction()

    data object EndReached
        : ScreenAction()

    data object MakeMoreSwipesSheetButtonClicked
        : ScreenAction()

    data object GetUpClicked
        : ScreenAction()

    data object OpenEncountersClicked
        : ScreenAction()

    data object RefreshRequested
        : ScreenAction()

    data object ViewAllClicked
        : ScreenAction()

    data class EventClick(
        val item: FeedItem.Event,
    ) : ScreenAction()

    data class LikeButtonClick(
        val item: FeedItem.Event,
    ) : ScreenAction()
}
