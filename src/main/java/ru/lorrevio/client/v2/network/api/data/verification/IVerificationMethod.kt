package ru.lorrevio.client.v2.network.api.data.verification

import ru.lorrevio.client.v2.domain.verificatoin.PhotoModerationStatus

/**
 * The state of one way of verifying the account (phone, photo, a social network, ...).
 */
interface IVerificationMethod {
    val isAllowed: Boolean
    val status: VerificationStatus?
    val state: VerificationState?
    val isVerifiedPhotosExists: Boolean?
    val isFirstPhotoUploaded: Boolean?
    val photoModerationStatus: PhotoModerationStatus?
    val hasVerifiedPortraitPhoto: Boolean?
    val hasPortraitPhoto: Boolean?
    val hasPendingPhoto: Boolean?
}
