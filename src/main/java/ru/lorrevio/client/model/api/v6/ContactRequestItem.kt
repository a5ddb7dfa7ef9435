/*
 * Deserializes one contact request and presents it as a UserInfoRequest. The sender stays nested
 * in the JSON but its fields are exposed flat.
 */
package ru.lorrevio.client.model.api.v6

import com.google.gson.annotations.SerializedName
import unnamed.UserInfoRequest

class ContactRequestItem(
    @SerializedName("initiator")
    private val initiator: ContactRequestInitiator,
    @SerializedName("extraPhotos")
    override val extraPhotos: List<PhotoUrls>?,
    @SerializedName("message")
    override val message: ContactRequestMessage,
    @SerializedName("photoUrls")
    override val urls: PhotoUrls?
) : UserInfoRequest {
    /**
     * These four properties read through to the private initiator on every access, so nothing is
     * copied when the JSON is parsed.
     */
    override val profile: Profile
        get() = initiator.profile
    override val profileDetails: ProfileDetails?
        get() = initiator.profileDetails
    override val statuses: ProfileStatuses
        get() = initiator.statuses
    override val userId: Long
        get() = initiator.userId
}
