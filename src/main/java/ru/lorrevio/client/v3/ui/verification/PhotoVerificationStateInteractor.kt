/*
 * Works out a user's photo verification result from account data. It can reload the account first,
 * then takes the current value of the account flow, wraps it in PhotoVerificationState and maps it
 * to one of seven shared PhotoVerification constants. There are two mapping paths: one for
 * state-based data keyed on VerificationState, one for moderation-based data keyed on
 * PhotoModerationStatus. Both check a verified portrait photo first, then a portrait photo, then a
 * pending photo. isVerified reduces the result to a check on the VERIFIED status.
 */
package ru.lorrevio.client.v3.ui.verification

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import ru.lorrevio.client.core_module.account.AccountRepository
import ru.lorrevio.client.v2.domain.verificatoin.PhotoModerationStatus
import ru.lorrevio.client.v2.network.api.data.notice.NoticeId
import ru.lorrevio.client.v2.network.api.data.verification.VerificationState
import kotlin.coroutines.coroutineContext

class PhotoVerificationStateInteractor(
    private val accountRepository: AccountRepository
) {
    suspend fun getPhotoVerification(forceUpdate: Boolean): PhotoVerification {
        // The reload runs in the caller's own coroutine context, so no dispatcher switch happens,
        // and it is done before the flow is read.
        withContext(coroutineContext) {
            if (forceUpdate) {
                accountRepository.loadAccount()
            }
        }
        // first() takes a single value and stops collecting; without forceUpdate this is whatever
        // the repository already holds.
        val state = accountRepository.accountDataFlow.first()
        return toPhotoVerification(PhotoVerificationState.fromAccount(state))
    }

    /**
     * True only for VERIFIED; VERIFICATION_LOST, MODERATING and every other status count as false.
     */
    suspend fun isVerified(forceUpdate: Boolean) =
        getPhotoVerification(forceUpdate).status == PhotoVerification.Status.VERIFIED

    /**
     * Public, so callers that already hold a PhotoVerificationState can map it without loading the
     * account.
     */
    fun toPhotoVerification(data: PhotoVerificationState): PhotoVerification = when (data) {
        is PhotoVerificationState.StateBasedVerification -> fromVerificationData(data)
        is PhotoVerificationState.ModerationBasedVerification -> fromModerationData(data)
    }

    /**
     * Branch order decides the result. Example: a verified portrait photo with NOT_STARTED gives
     * verificationLost, and a plain portrait photo with APPROVED also gives verificationLost. With
     * no photos at all, APPROVED gives needPhoto.
     */
    private fun fromVerificationData(data: PhotoVerificationState.StateBasedVerification): PhotoVerification {
        return when {
            data.hasVerifiedPortraitPhoto -> when (data.verificationState) {
                VerificationState.NOT_STARTED -> verificationLost
                VerificationState.APPROVED -> verified
            }
            data.hasPortraitPhoto -> when (data.verificationState) {
                VerificationState.NOT_STARTED -> notStarted
                VerificationState.APPROVED -> verificationLost
            }
            // A pending photo gives moderating whatever the verification state is.
            data.hasPendingPhoto -> moderating
            else -> when (data.verificationState) {
                VerificationState.NOT_STARTED -> needVerification
                VerificationState.APPROVED -> needPhoto
            }
        }
    }

    /**
     * Example: a portrait photo with DECLINED gives rejected (REJECTED status, RetryNotice). In
     * the final branch only APPROVED gives needPhoto; NOT_STARTED, MODERATION and DECLINED all
     * give needVerification.
     */
    private fun fromModerationData(data: PhotoVerificationState.ModerationBasedVerification): PhotoVerification {
        return when {
            data.hasVerifiedPortraitPhoto -> when (data.photoModerationStatus) {
                PhotoModerationStatus.NOT_STARTED -> verificationLost
                PhotoModerationStatus.MODERATION -> moderating
                PhotoModerationStatus.DECLINED -> rejected
                PhotoModerationStatus.APPROVED -> verified
            }
            data.hasPortraitPhoto -> when (data.photoModerationStatus) {
                PhotoModerationStatus.NOT_STARTED -> notStarted
                PhotoModerationStatus.MODERATION -> moderating
                PhotoModerationStatus.DECLINED -> rejected
                PhotoModerationStatus.APPROVED -> verificationLost
            }
            data.hasPendingPhoto -> moderating
            else -> when (data.photoModerationStatus) {
                PhotoModerationStatus.APPROVED -> needPhoto
                else -> needVerification
            }
        }
    }

    /**
     * Every mapping returns one of these shared instances. notStarted and needVerification have
     * the same NEED_VERIFICATION status and differ only in notice: RetryNotice versus NoNotice.
     */
    companion object {

        val needVerification = PhotoVerification(
            status = PhotoVerification.Status.NEED_VERIFICATION,
            notice = PhotoVerification.Notice.NoNotice
        )

        /**
         * Only this value and verified carry a NoticeMessage; the other five use NoNotice or
         * RetryNotice.
         */
        val moderating = PhotoVerification(
            status = PhotoVerification.Status.MODERATING,
            notice = PhotoVerification.Notice.NoticeMessage(
                notice = NoticeId.PHOTO_VERIFICATION_WAIT_PHOTOS_APPROVAL
            )
        )

        val notStarted = PhotoVerification(
            status = PhotoVerification.Status.NEED_VERIFICATION,
            notice = PhotoVerification.Notice.RetryNotice
        )

        val verificationLost = PhotoVerification(
            status = PhotoVerification.Status.VERIFICATION_LOST,
            notice = PhotoVerification.Notice.RetryNotice
        )

        val rejected = PhotoVerification(
            status = PhotoVerification.Status.REJECTED,
            notice = PhotoVerification.Notice.RetryNotice
        )

        val needPhoto = PhotoVerification(
            status = PhotoVerification.Status.NEED_PHOTO,
            notice = PhotoVerification.Notice.NoNotice
        )

        val verified = PhotoVerification(
            status = PhotoVerification.Status.VERIFIED,
            notice = PhotoVerification.Notice.NoticeMessage(
                notice = NoticeId.PHOTO_VERIFICATION_PHOTOS_APPROVED
            )
        )
    }
}
