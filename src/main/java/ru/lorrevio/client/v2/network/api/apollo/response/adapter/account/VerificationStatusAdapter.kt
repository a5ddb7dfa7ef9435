/*
 * Derives a photo verification status from an account query's verification data and whether the
 * account has a default photo. The checks run in order: a missing default photo wins first, then
 * verified photos, then the raw request status.
 */
package ru.lorrevio.client.v2.network.api.apollo.response.adapter.account

import unnamed.AccountQuery
import ru.lorrevio.client.model.api.graphql.account.PhotoVerificationStatus

class VerificationStatusAdapter(
        private val verification: AccountQuery.Verification,
        private val hasDefaultPhoto: Boolean) {

    val status: PhotoVerificationStatus
        get() = when {
                    !hasDefaultPhoto -> PhotoVerificationStatus.NO_PHOTO
                    verification.photosVerified -> PhotoVerificationStatus.VERIFIED
                    else -> {
                        // The raw status is compared as a plain string, so any value not listed in
                        // PhotoModerationStatus also falls through to NOT_VERIFIED.
                        val rawStatus = verification.photoVerificationRequestStatus.rawValue
                        when (rawStatus) {
                            PhotoModerationStatus.APPROVED.status -> PhotoVerificationStatus.NO_PHOTO
                            PhotoModerationStatus.DECLINED.status,
                            PhotoModerationStatus.NOT_STARTED.status,
                            PhotoModerationStatus.MODERATION.status -> PhotoVerificationStatus.NOT_VERIFIED
                            else -> PhotoVerificationStatus.NOT_VERIFIED
                        }
                    }
        }
}
