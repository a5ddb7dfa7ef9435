/*
 * Adapts a hit-list author to IAccountEventProfile. Profile fields come from an optional nested
 * profile, and each getter substitutes a default when it is absent: null age, UNKNOWN gender,
 * empty name, zero user id and false flags. Like-state and voteability come from the author's
 * photo, which is wrapped into a new IPhotoWithCenter on every read.
 */
package ru.lorrevio.client.v2.network.api.apollo.response.adapter.account.event

import ru.lorrevio.client.model.Gender
import ru.lorrevio.client.model.api.graphql.account.event.IAccountEventProfile
import unnamed.HitListNewQuery
import unnamed.IPhotoWithCenter

class AccountEventQlProfile(private val data: HitListNewQuery.Author) : IAccountEventProfile {

    private val profile: HitListNewQuery.Profile2? get() = data.profile

    override val age: Int?
        get() = profile?.age

    override val deleted: Boolean
        get() = data.deleted

    override val encryptedId: String
        get() = data.encryptedId

    override val gender: Gender
        get() = when (profile?.gender) {
            ru.lorrevio.client.api.ql.type.Gender.M -> Gender.MALE
            ru.lorrevio.client.api.ql.type.Gender.F -> Gender.FEMALE
            else -> Gender.UNKNOWN
        }

    override val hasMatch: Boolean
        get() = profile?.hasMatch ?: false

    override val locationName: String?
        get() = profile?.relations?.spaceTimeLocation?.text

    override val name: String
        get() = profile?.name ?: ""

    override val photoWithCenter: IPhotoWithCenter?
        get() {
            val photo = data.photo ?: return null
            return object : IPhotoWithCenter {
                override val photoId: Long = photo.id

                /**
                 * The huge URL, the only one that HitListNewQuery selects for an author's photo.
                 */
                override val photoUrl: String = photo.urls.huge

                override val faceXPercent: Int? = photo.relativeFaceCenter?.percent?.x

                override val faceYPercent: Int? = photo.relativeFaceCenter?.percent?.y

            }
        }

    override val userId: Long
        get() = profile?.id?.toLongOrNull() ?: 0

    override val isLiked: Boolean
        get() = data.photo?.liked ?: false

    override val isOnline: Boolean
        get() = profile?.online?.status ?: false

    override val isPhotosVerified: Boolean
        get() = profile?.verification?.verifiedPhotos ?: false

    override val isVoteable: Boolean
        get() = data.photo?.voteable ?: false

}
