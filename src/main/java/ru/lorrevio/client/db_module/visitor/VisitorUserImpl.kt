/*
 * A read-only data-class snapshot of a hit-list profile. The secondary constructor copies all
 * twelve IHitListProfile properties from any implementation, so equals, hashCode and copy work on
 * field values rather than on the source object.
 */
package ru.lorrevio.client.db_module.visitor

import ru.lorrevio.client.model.Gender
import ru.lorrevio.client.model.api.graphql.hitlist.IHitListProfile

data class VisitorUserImpl(
    override val userId: Int,
    override val isInvisible: Boolean,
    override val gender: Gender,
    override val squarePhotoUrl: String,
    override val isOnlineString: String?,
    override val encryptedId: String?,
    override val deleted: Boolean,
    override val name: String?,
    override val age: Int?,
    override val isOnline: Boolean?,
    override val isPhotosVerified: Boolean?,
    override val locationName: String?,
) : IHitListProfile {
    /**
     * Values are passed by position, so this order must stay in step with the primary
     * constructor's parameter order.
     */
    constructor(profile: IHitListProfile) : this(
        profile.userId,
        profile.isInvisible,
        profile.gender,
        profile.squarePhotoUrl,
        profile.isOnlineString,
        profile.encryptedId,
        profile.deleted,
        profile.name,
        profile.age,
        profile.isOnline,
        profile.isPhotosVerified,
        profile.locationName
    )
}
