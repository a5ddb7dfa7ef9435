/*
 * Turns the action a search filter requires into a PromoEvent for the caller. For the
 * photo-verification and dating-field actions, it also asks the notice repository to fetch a
 * notice and reports NoticeShown. Only VERIFY_PHOTO_OR_ACTIVATE_VIP looks at user state: it loads
 * the profile and the photo verification status in parallel.
 */
package ru.lorrevio.client.v3.domain.interactors

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

import ru.lorrevio.client.v2.network.api.data.notice.NoticeId
import ru.lorrevio.client.v3.ui.cascade.CascadeField
import ru.lorrevio.client.v3.ui.filterssearch.domain.RequiredAction
import ru.lorrevio.client.v3.ui.verification.PhotoVerification
import ru.lorrevio.client.v3.ui.verification.PhotoVerificationStateInteractor

import unnamed.CascadeFieldHolder
import unnamed.SessionConfig2
import unnamed.UniNoticeRepository as UniNoticeRepo
import unnamed.orZero
import unnamed.toProfileOrNull

internal class CheckFilterAccessInteractor(
    private val uniNoticeRepo: UniNoticeRepo,
    private val profileInteractor: SessionConfig2,
    private val photoVerificationInteractor: PhotoVerificationStateInteractor,
    private val pendingCascadeField: CascadeFieldHolder,
) {
    /**
     * Both null and REGISTER_OR_LOGIN return PromoEvent.None without showing anything.
     */
    suspend fun checkFilterAccess(requiredAction: RequiredAction?, cascadeField: CascadeField?): PromoEvent =
        when (requiredAction) {
            null -> PromoEvent.None
            RequiredAction.VERIFY_PHOTO_OR_ACTIVATE_VIP -> checkUserHasPhoto()
            RequiredAction.ACTIVATE_VIP -> PromoEvent.OpenVipShowcase
            RequiredAction.FILL_DATING_FIELD_OR_ACTIVATE_VIP -> {
                // The field is stored in the holder before the notice is fetched, even when it is
                // null.
                pendingCascadeField.setCascadeField(cascadeField)

                // When a field is given, its name goes into the notice request parameters; with no
                // field, null parameters are passed.
                val asd = cascadeField?.let {
                    mapOf(
                        "data[fields][]" to it.fieldName
                    )
                }
                uniNoticeRepo.fetchNotice(
                    NoticeId.FILL_PROFILE_FOR_ADVANCED_SEARCH,
                    asd
                )
                PromoEvent.NoticeShown
            }
            RequiredAction.REGISTER_OR_LOGIN -> PromoEvent.None
        }

    // Нет фото — открываем экран добавления фото, иначе показываем нотис верификации фото
    private suspend fun checkUserHasPhoto(): PromoEvent = coroutineScope {
        // Both loads start at once inside coroutineScope, so if either one fails, the other is
        // cancelled and the error propagates to the caller.
        val checkPhotoResultDeferred = async { profileInteractor.fetchProfile().toProfileOrNull() }
        val photoVerificationStatusDeferred = async {
            photoVerificationInteractor.getPhotoVerification(true).status
        }
        val checkPhotoResult = checkPhotoResultDeferred.await()
        val photoVerificationStatus = photoVerificationStatusDeferred.await()

        // A missing profile counts as zero photos, and the photo check wins over any verification
        // status: for example, 0 photos with status MODERATING still gives OpenPhotoBeggar.
        if (checkPhotoResult?.photosCount.orZero() == 0) {
            return@coroutineScope PromoEvent.OpenPhotoBeggar
        } else if (photoVerificationStatus == PhotoVerification.Status.MODERATING) {
            uniNoticeRepo.fetchNotice(NoticeId.PHOTO_VERIFICATION_WAIT_PHOTOS_APPROVAL)
            PromoEvent.NoticeShown
        } else {
            // This branch covers a user with at least one photo and any status other than
            // MODERATING, VERIFIED included.
            uniNoticeRepo.fetchNotice(NoticeId.VERIFY_PHOTO_FOR_FILTERING_BY_VERIFICATION)
            PromoEvent.NoticeShown
        }
    }
}
