/*
 * Adapts a UserInfoRequest for the card stack and the user info view. Profile, details and
 * statuses are read from the request on every access, but the photo list is put together only
 * once, when the card is built.
 */
package unnamed

import ru.lorrevio.client.model.Gender
import ru.lorrevio.client.model.api.IPhotoUrlsFull
import ru.lorrevio.client.model.api.IProfile
import ru.lorrevio.client.model.api.IProfileDetails
import ru.lorrevio.client.model.api.v6.ProfileStatuses
import ru.lorrevio.client.v3.ui.encounters.widget.user.UserInfoView

/**
 * A contact request in the requests' card stack: its sender's info and photos (main photo first,
 * then the extra ones) and the request's message.
 */
class ContactRequestCard(val contactRequest: UserInfoRequest) : CardItem, PhotoProvider, UserInfoView.UserInfo {

    override val viewType: Int = 3

    override val profile: IProfile?
        get() = contactRequest.profile

    override val profileDetails: IProfileDetails?
        get() = contactRequest.profileDetails

    override val statuses: ProfileStatuses?
        get() = contactRequest.statuses

    /**
     * A null urls drops out and a null extraPhotos adds nothing. For example, urls u with extras
     * [a, b] gives [u, a, b].
     */
    override val photos: List<IPhotoUrlsFull> =
        listOfNotNull(contactRequest.urls) + contactRequest.extraPhotos.orEmpty()

    override val geoRestrictionResult: GeoRestrictionResult = GeoRestrictionResult.NONE

    /**
     * This is false when statuses or its online flag is null, and isPhotosVerified follows the
     * same rule.
     */
    override val isOnline: Boolean
        get() = statuses?.online?.isOn ?: false

    override val isFemale: Boolean
        get() = profile?.gender == Gender.FEMALE

    override val isPhotosVerified: Boolean
        get() = statuses?.hasVerifiedPhoto?.isOn ?: false

    override val hasAdditionalButton: Boolean = true

    fun hasPhotos(): Boolean = photos.isNotEmpty()

    /**
     * Returns 0 when there are no photos. getPhotoId instead returns null for any position outside
     * the list.
     */
    override fun getMainPhotoId(): Long = photos.firstOrNull()?.id ?: 0

    override fun getPhotoId(position: Int): Long? = photos.getOrNull(position)?.id
}
