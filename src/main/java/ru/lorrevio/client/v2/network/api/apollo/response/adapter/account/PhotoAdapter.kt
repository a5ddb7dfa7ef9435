/*
 * Wraps one photo from the GraphQL account response as an IAccountPhoto. The nested
 * IPhotoWithCenter copies the id, gallery URL and face-center percentages once, at construction.
 * Moderation status and the verified flag are read from the fragment on each access.
 */
package ru.lorrevio.client.v2.network.api.apollo.response.adapter.account

import ru.lorrevio.client.api.ql.type.MyPhotoModerationStatus
import ru.lorrevio.client.model.api.graphql.account.IAccountPhoto
import unnamed.IPhotoWithCenter
import unnamed.PhotoFragment
import unnamed.resolveGalleryUrl

class PhotoAdapter(private val photoFragment: PhotoFragment) : IAccountPhoto {

    override val photoWithCenter: IPhotoWithCenter = object : IPhotoWithCenter {
        override val photoId: Long = photoFragment.id

        override val photoUrl: String = photoFragment.urls.resolveGalleryUrl()

        // Null when the fragment has no relative face center; the Y value below follows the same
        // rule.
        override val faceXPercent: Int? = photoFragment.relativeFaceCenter?.percent?.x

        override val faceYPercent: Int? = photoFragment.relativeFaceCenter?.percent?.y

    }

    override val moderationStatus: IAccountPhoto.PhotoModerationStatus
        get() = when (photoFragment.moderation.status) {
            MyPhotoModerationStatus.PENDING -> IAccountPhoto.PhotoModerationStatus.PENDING
            MyPhotoModerationStatus.APPROVED -> IAccountPhoto.PhotoModerationStatus.APPROVED
            MyPhotoModerationStatus.REJECTED -> IAccountPhoto.PhotoModerationStatus.REJECTED
            // an unknown status is treated as approved
            MyPhotoModerationStatus.UNKNOWN__ -> IAccountPhoto.PhotoModerationStatus.APPROVED
        }

    override val verified: Boolean
        get() = photoFragment.verified
}
