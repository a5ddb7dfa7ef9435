/*
 * Turns account verification data into one of two snapshot types that share three photo flags and
 * differ only in the status they carry. fromAccount unpacks the repository info and passes both
 * methods to fromMethods, which makes that choice. Any missing value falls back to NOT_STARTED or
 * false.
 */
package ru.lorrevio.client.v3.ui.verification

import ru.lorrevio.client.core_module.account.AccountRepository
import ru.lorrevio.client.v2.domain.verificatoin.PhotoModerationStatus
import ru.lorrevio.client.v2.network.api.data.verification.IVerificationMethod
import ru.lorrevio.client.v2.network.api.data.verification.VerificationState

/**
 * Sealed, so a when over the result needs only the two nested cases, while the shared flags can be
 * read without a cast.
 */
sealed class PhotoVerificationState(
    val hasPortraitPhoto: Boolean,
    val hasVerifiedPortraitPhoto: Boolean,
    val hasPendingPhoto: Boolean
) {

    companion object PhotoVerificationStateFactory {
        fun fromAccount(data: AccountRepository.VerificationInfo?): PhotoVerificationState {
            // A null data passes null for both methods, which yields a ModerationBasedVerification
            // with NOT_STARTED and all three flags false.
            return fromMethods(data?.photoVerification, data?.livenessVerification)
        }

        fun fromMethods(photoVerification: IVerificationMethod?, livenessVerification: IVerificationMethod?): PhotoVerificationState {
            // The == true check treats a null isAllowed like false, so unknown liveness support
            // falls through to the moderation branch.
            return if (livenessVerification?.isAllowed == true) {
                StateBasedVerification(
                    verificationState = livenessVerification.state ?: VerificationState.NOT_STARTED,
                    hasPortraitPhoto = livenessVerification.hasPortraitPhoto ?: false,
                    hasVerifiedPortraitPhoto = livenessVerification.hasVerifiedPortraitPhoto ?: false,
                    hasPendingPhoto = livenessVerification.hasPendingPhoto ?: false
                )
            } else {
                ModerationBasedVerification(
                    photoModerationStatus = photoVerification?.photoModerationStatus ?: PhotoModerationStatus.NOT_STARTED,
                    hasPortraitPhoto = photoVerification?.isFirstPhotoUploaded ?: false,
                    hasVerifiedPortraitPhoto = photoVerification?.isVerifiedPhotosExists ?: false,
                    hasPendingPhoto = livenessVerification?.hasPendingPhoto ?: false
                )
            }
        }
    }

    class StateBasedVerification(
        val verificationState: VerificationState,
        hasPortraitPhoto: Boolean, hasVerifiedPortraitPhoto: Boolean, hasPendingPhoto: Boolean
    ) : PhotoVerificationState(hasPortraitPhoto, hasVerifiedPortraitPhoto, hasPendingPhoto)

    class ModerationBasedVerification(
        val photoModerationStatus: PhotoModerationStatus,
        hasPortraitPhoto: Boolean, hasVerifiedPortraitPhoto: Boolean, hasPendingPhoto: Boolean
    ) : PhotoVerificationState(hasPortraitPhoto, hasVerifiedPortraitPhoto, hasPendingPhoto)
}
