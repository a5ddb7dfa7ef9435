/*
 * Closed set of encounters-screen events. Classes carry the ids or items an action needs, and
 * objects mark actions with no data. Only the data classes compare by value, so two PhotoLiked(5)
 * instances are not equal.
 */
package ru.lorrevio.client.v3.mvp.encounters

import ru.lorrevio.client.v3.mvp.notice.model.NoticeFormInfo
import ru.lorrevio.client.v3.ui.encounters.adapter.item.CardItem
import unnamed.ProfileCardItem

/**
 * Actions of the encounters screen, handled by EncountersViewModel.onEvent.
 */
sealed class EncounterEventAction {
    class PhotoLiked(val photoId: Long) : EncounterEventAction()
    /**
     * Unlike PhotoLiked, this carries the user as well and allows a null photo id.
     */
    class LikedPhoto(val userId: Long, val photoId: Long?) : EncounterEventAction()
    class CardSwipedLeft(val index: Int) : EncounterEventAction()
    class CardSwipedRight(val index: Int) : EncounterEventAction()
    class OpenChatClick(val userId: Long) : EncounterEventAction()
    class MoreClick(val userId: Long) : EncounterEventAction()
    class PhotoClick(val photoId: Long, val userId: Long) : EncounterEventAction()
    object BackClick : EncounterEventAction()
    object SettingsClick : EncounterEventAction()
    object RetryClick : EncounterEventAction()
    object ComplaintClick : EncounterEventAction()
    object BlockClick : EncounterEventAction()
    object ShareClick : EncounterEventAction()
    object ComplaintSelected : EncounterEventAction()
    object GuaranteedViewsClick : EncounterEventAction()
    object NotNowClick : EncounterEventAction()
    object DisableIncognitoClick : EncounterEventAction()
    object OpenSearchClick : EncounterEventAction()
    object AdCloseClick : EncounterEventAction()
    /**
     * Carries the whole card item rather than only its id.
     */
    class CommunicationRequestClick(val item: ProfileCardItem) : EncounterEventAction()
    class ShowNotice(val notice: NoticeFormInfo) : EncounterEventAction()
    class NoticeShown(val notice: NoticeFormInfo) : EncounterEventAction()
    class PromoShown(val cardItem: CardItem) : EncounterEventAction()
    class CardDismissed(val cardItem: CardItem) : EncounterEventAction()
    object MatchChatClick : EncounterEventAction()
    object BuyVipClick : EncounterEventAction()
    object RefreshClick : EncounterEventAction()
    /**
     * Data classes: two events with the same fields are equal and share a hash code.
     */
    data class SuccessfulSuperLike(val needOpenChat: Boolean) : EncounterEventAction()
    data class PendingSuperLike(val url: String) : EncounterEventAction()
    object NoAction : EncounterEventAction()
    /**
     * The percent is taken as given; nothing here limits it to 0..100.
     */
    data class CompatibilityClick(val userId: Long, val compatibilityPercent: Int) : EncounterEventAction()
    object SwipeRightAnimationCompleted : EncounterEventAction()
    data class TagClick(val tagId: Long) : EncounterEventAction()
    object ActionsDismissed : EncounterEventAction()
}
