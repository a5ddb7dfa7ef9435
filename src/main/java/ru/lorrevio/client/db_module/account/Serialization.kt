/*
 * Turns any implementation of the verification-method and account-photo interfaces into concrete
 * data classes built only from this module's own types. Each class has a secondary constructor
 * that copies from the interface. Photos are copied in nested steps: AccountPhotos builds an
 * AccountPhoto for each slot, and each of those builds a PhotoWithCenterDBO.
 */
package ru.lorrevio.client.db_module.account

import ru.lorrevio.client.db_module.common.PhotoWithCenterDBO
import ru.lorrevio.client.model.api.graphql.account.IAccountPhoto
import ru.lorrevio.client.model.api.graphql.account.IAccountPhotos
import ru.lorrevio.client.v2.domain.verificatoin.PhotoModerationStatus
import ru.lorrevio.client.v2.network.api.data.verification.IVerificationMethod
import ru.lorrevio.client.v2.network.api.data.verification.VerificationState
import ru.lorrevio.client.v2.network.api.data.verification.VerificationStatus

class Serialization {

    data class VerificationMethod(
            override val isAllowed: Boolean,
            override val status: VerificationStatus,
            override val state: VerificationState,
            override val isVerifiedPhotosExists: Boolean?,
            override val isFirstPhotoUploaded: Boolean?,
            override val photoModerationStatus: PhotoModerationStatus?,
            override val hasVerifiedPortraitPhoto: Boolean?,
            override val hasPortraitPhoto: Boolean?,
            override val hasPendingPhoto: Boolean?
    ): IVerificationMethod {

        /**
         * A null or omitted source gives defaults: isAllowed false, status NOT_CONFIRMED, state
         * NOT_STARTED, and every optional flag null. For example, VerificationMethod() equals
         * VerificationMethod(null).
         */
        constructor(method: IVerificationMethod? = null) : this(method?.isAllowed ?: false,
                method?.status ?: VerificationStatus.NOT_CONFIRMED,
                method?.state ?: VerificationState.NOT_STARTED,
                method?.isVerifiedPhotosExists,
                method?.isFirstPhotoUploaded,
                method?.photoModerationStatus,
                method?.hasVerifiedPortraitPhoto,
                method?.hasPortraitPhoto,
                method?.hasPendingPhoto)
    }

    data class AccountPhoto(
            override val photoWithCenter: PhotoWithCenterDBO,
            override val verified: Boolean,
            override val moderationStatus: IAccountPhoto.PhotoModerationStatus?
    ) : IAccountPhoto {

        /**
         * The photo is rebuilt through PhotoWithCenterDBO's constructor, while the verified flag
         * and the moderation status are passed through unchanged.
         */
        constructor(photo: IAccountPhoto) : this(
                PhotoWithCenterDBO(photo.photoWithCenter),
                photo.verified,
                photo.moderationStatus)
    }

    data class AccountPhotos(
            override val default: AccountPhoto?,
            override val secondary: AccountPhoto?,
            override val more: AccountPhoto?,
            override val photosCount: Int

    ) : IAccountPhotos {

        /**
         * An empty slot stays null and a filled one goes through AccountPhoto(IAccountPhoto).
         * photosCount is copied as given rather than counted from the slots, so it can differ from
         * the number of non-null slots.
         */
        constructor(photos: IAccountPhotos) : this(photos.default?.let { AccountPhoto(it) },
                photos.secondary?.let { AccountPhoto(it) },
                photos.more?.let { AccountPhoto(it) },
                photos.photosCount)
    }
}
