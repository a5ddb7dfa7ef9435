/*
 * Presents a UserInfoRequest through the photo and user-info interfaces. The photo list is built
 * once at construction from the request's urls, and most other getters forward to the request.
 * Photo availability and the additional button are fixed at true, and the geo restriction is fixed
 * at NONE.
 */
package unnamed

import ru.lorrevio.client.model.Gender
import ru.lorrevio.client.model.api.IPhotoUrlsFull
import ru.lorrevio.client.model.api.IProfile
import ru.lorrevio.client.model.api.IProfileDetails
import ru.lorrevio.client.model.api.v6.ProfileStatuses
import ru.lorrevio.client.v3.ui.encounters.widget.user.UserInfoView

class UserInfoPhotoModel(val request: UserInfoRequest): PhotoProvider, UserInfoView.UserInfo {

    /**
     * The main urls come first and the extra photos follow, with null sources skipped. For
     * example, urls plus two extras give three entries with the main photo at index 0; if urls is
     * null, the extras start at index 0.
     */
    private val photoUrls: List<IPhotoUrlsFull> = mutableListOf<IPhotoUrlsFull>().apply {
        request.urls?.let {
            add(it)
        }
        request.extraPhotos?.let {
            addAll(it)
        }
    }

    override fun getPhotos(): List<IPhotoUrlsFull> {
        return photoUrls
    }

    override fun getPhotoId(position: Int): Long? {
        // A position outside the list returns null instead of throwing.
        return photos.getOrNull(position)?.id
    }

    /**
     * A missing status counts as false.
     */
    override fun isPhotosVerified(): Boolean = statuses.hasVerifiedPhoto?.isOn ?: false

    override fun isOnline():Boolean = statuses.online?.isOn ?: false

    override fun getStatuses(): ProfileStatuses = request.statuses

    /**
     * Falls back to 0 when mainPhotoId finds no id for the request.
     */
    override fun getMainPhotoId(): Long = mainPhotoId(request) ?: 0

    override fun isFemale(): Boolean = profile.gender == Gender.FEMALE

    override fun hasAdditionalButton(): Boolean = canShowPhotos

    fun hasExtraPhotos(): Boolean {
        // True only when extraPhotos is non-null and has at least one entry.
        return request.extraPhotos.isNullOrEmpty().not()
    }

    override fun getGeoRestriction(): GeoRestrictionResult {
        return photoDisplayMode
    }

    override fun isPhotoAvailable(): Boolean = true

    override fun getProfile(): IProfile = request.profile

    override fun getProfileDetails(): IProfileDetails = request.profileDetails

    private val canShowPhotos = true

    private val photoDisplayMode: GeoRestrictionResult = GeoRestrictionResult.GeoRestrictionNone.NONE
}
