/*
 * Defines the closed set of events for the encounters screen. Cases with no payload are singleton
 * objects, and cases that carry a user, photo, card, index, notice or URL are classes. Only
 * PendingSuperLike, SuccessfulSuperLike and TagClick are data classes, so only they compare by
 * value; the other classes compare by identity, and two of them with equal fields are still
 * distinct.
 */
package ru.lorrevio.client.v3.mvp.encounters

import ru.lorrevio.client.v3.mvp.notice.model.NoticeFormInfo
import ru.lorrevio.client.v3.ui.encounters.adapter.item.CardItem
import unnamed.ProfileCardItem

/**
 * Because the class is sealed, every subtype is listed here, so a when over it with no else branch
 * must handle each case.
 */
sealed class EncountersSideEffect {
    object Back : EncountersSideEffect()
    object Boost : EncountersSideEffect()
    object Close : EncountersSideEffect()
    object Dislike : EncountersSideEffect()
    object Dismiss : EncountersSideEffect()
    class CardLiked(val cardItem: CardItem) : EncountersSideEffect()
    class ItemSelected(val item: ProfileCardItem) : EncountersSideEffect()
    class MatchCompatibility(val userId: Long, val compatibilityPercent: Int) : EncountersSideEffect()
    object Empty : EncountersSideEffect()
    object Hide : EncountersSideEffect()
    object Like : EncountersSideEffect()
    object Loading : EncountersSideEffect()
    object OpenProfile : EncountersSideEffect()
    class NoticeFormOpened(val notice: NoticeFormInfo) : EncountersSideEffect()
    class PhotoClicked(val photoId: Long) : EncountersSideEffect()
    object Pause : EncountersSideEffect()
    class UserClicked(val userId: Long) : EncountersSideEffect()
    class NoticeShown(val notice: NoticeFormInfo) : EncountersSideEffect()
    object Refresh : EncountersSideEffect()
    class ProfileClicked(val userId: Long) : EncountersSideEffect()
    object RemainSyncLike : EncountersSideEffect()
    data class PendingSuperLike(val paymentUrl: String) : EncountersSideEffect()
    /**
     * Takes photoId before userId, the reverse of PhotoLiked below, so positional arguments must
     * follow each declaration's own order.
     */
    class LikedPhoto(val photoId: Long, val userId: Long) : EncountersSideEffect()
    class CardSelected(val cardItem: CardItem) : EncountersSideEffect()
    object Reset : EncountersSideEffect()
    object Resume : EncountersSideEffect()
    object Rewind : EncountersSideEffect()
    object Skip : EncountersSideEffect()
    data class SuccessfulSuperLike(val needOpenChat: Boolean) : EncountersSideEffect()
    /**
     * photoId may be null here, but userId may not.
     */
    class PhotoLiked(val userId: Long, val photoId: Long?) : EncountersSideEffect()
    /**
     * index is not range-checked here, so any Int is accepted, including negative values.
     */
    class ScrollToIndex(val index: Int) : EncountersSideEffect()
    class SelectIndex(val index: Int) : EncountersSideEffect()
    object SuperLike : EncountersSideEffect()
    object Undo : EncountersSideEffect()
    object Retry : EncountersSideEffect()
    object Stop : EncountersSideEffect()
    object Scroll : EncountersSideEffect()
    /** The geo block card's button: resolve the geo restriction (permission or location settings). */
    object ResolveGeoRestrictions : EncountersSideEffect()

    data class TagClick(val id: Long) : EncountersSideEffect()
}
