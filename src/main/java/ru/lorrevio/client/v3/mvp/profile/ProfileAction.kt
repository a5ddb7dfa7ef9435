/*
 * Lists every input the profile screen can raise: argument-free actions are singleton objects, the
 * rest are classes carrying ids or notice data; ProfileItem.toProfileAction produces several of
 * them.
 */
package ru.lorrevio.client.v3.mvp.profile

import ru.lorrevio.client.v3.mvp.notice.model.NoticeFormInfo

/**
 * Being sealed, a when over these actions can cover every subclass without an else branch.
 */
sealed class ProfileAction {
    object Idle: ProfileAction()
    class ShowCompatibility(val userId: Long, val compatibilityPercent: Int): ProfileAction()
    object Refresh: ProfileAction()
    object Retry: ProfileAction()
    class ShowInlineNotice(val inlineNotice: NoticeFormInfo): ProfileAction()
    class ShowNoticeBanner(val inlineNotice: NoticeFormInfo): ProfileAction()
    class OpenPhoto(val photoId: Long) : ProfileAction()
    object Close: ProfileAction()
    object Dismiss: ProfileAction()
    object Reload: ProfileAction()
    object Back: ProfileAction()
    /** A super like went through (the view model answers it as a successful super like). */
    class Progress : ProfileAction()
    /**
     * The only data class here, so two instances with equal paymentUrl compare equal.
     */
    data class PendingSuperLike(val paymentUrl: String) : ProfileAction()
    class OpenPhotoProfile(val photoId: Long, val userId: Long) : ProfileAction()
    object Hide: ProfileAction()
    object Block: ProfileAction()
    object Report: ProfileAction()
    /**
     * photoId is nullable, so this can be raised with no photo id at all.
     */
    class ShowUserPhoto(val userId: Long, val photoId: Long?) : ProfileAction()
    class OpenProfile(val id: Long): ProfileAction()
    object Share: ProfileAction()
    class InlineNoticeAction(val inlineNotice: NoticeFormInfo): ProfileAction()
}
