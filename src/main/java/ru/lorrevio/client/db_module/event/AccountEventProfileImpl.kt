/*
 * Flattened profile stored inside an account event row, built by copying any IAccountEventProfile
 * field by field.
 */
package ru.lorrevio.client.db_module.event

import androidx.room.Embedded
import ru.lorrevio.client.db_module.common.PhotoWithCenterDBO
import ru.lorrevio.client.model.Gender
import ru.lorrevio.client.model.api.graphql.account.event.IAccountEventProfile

data class AccountEventProfileImpl(
    override val userId: Long,
    override val gender: Gender,
    @Embedded(prefix = "photo_")
    override val photoWithCenter: PhotoWithCenterDBO?,
    override val encryptedId: String,
    override val deleted: Boolean,
    override val name: String?,
    override val age: Int?,
    override val isOnline: Boolean?,
    override val isPhotosVerified: Boolean?,
    override val isLiked: Boolean,
    override val isVoteable: Boolean,
    override val hasMatch: Boolean,
    override val locationName: String?
) : IAccountEventProfile {

    /**
     * Copy constructor used by AccountEventDbSourceImpl.convert. The photo is rebuilt as a
     * PhotoWithCenterDBO from its id, URL and face position percentages, so only those four values
     * are kept.
     */
    constructor(profile: IAccountEventProfile) : this(
        profile.userId,
        profile.gender,
        profile.photoWithCenter?.let {
            PhotoWithCenterDBO(
                it.photoId, it.photoUrl, it.faceXPercent, it.faceYPercent
            )
        },
        profile.encryptedId,
        profile.deleted,
        profile.name,
        profile.age,
        profile.isOnline,
        profile.isPhotosVerified,
        profile.isLiked,
        profile.isVoteable,
        profile.hasMatch,
        profile.locationName
    )
}
