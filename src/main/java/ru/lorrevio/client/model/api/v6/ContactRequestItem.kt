package ru.lorrevio.client.model.api.v6

import unnamed.JsonFieldName
import unnamed.UserInfoRequest

/**
 * Adapts a contact request to UserInfoRequest by passing the initiator's fields through.
 */
internal class ContactRequestItem(
    @JsonFieldName("initiator")
    private val initiator: ContactRequestInitiator,
    @JsonFieldName("extraPhotos")
    override val extraPhotos: List<PhotoUrls>?,
    @JsonFieldName("message")
    override val message: ContactRequestMessage,
    @JsonFieldName("photoUrls")
    override val urls: PhotoUrls?
) : UserInfoRequest {
    /**
     * The interface types are nullable, but the initiator's profile and statuses are never null.
     */
    override val profile: Profile?
        get() = initiator.profile
    override val profileDetails: ProfileDetails?
        get() = initiator.profileDetails
    override val statuses: ProfileStatuses?
        get() = initiator.statuses
    override val userId: Long
        get() = initiator.userId
}
