/*
 * Adapts one Gson-parsed search result, whose fields are all nullable, to the ISearchProfile
 * interface. Most members read the userpic, the photo counters or the anketaStatuses block and
 * turn a missing value into 0, false or an empty string. Members with no matching JSON field
 * return fixed values such as null, 0 or false. No getter caches anything, so each one recomputes
 * its answer from the constructor values.
 */
package ru.lorrevio.client.model.api.v6

import ru.lorrevio.client.model.Gender
import ru.lorrevio.client.model.api.ISearchProfile
import ru.lorrevio.client.v2.view.support.utility.PlaceCode
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SearchProfile(
    @SerializedName("userpic")
    val userpic: UserPicJson?,
    @SerializedName("photoCounters")
    val photoCounters: PhotoCountersJson?,
    @SerializedName("anketaStatuses")
    val anketaStatuses: ProfileStatuses?,
    @SerializedName("aid")
    val aid: Int?,
    @SerializedName("name")
    val nameJson: String?,
    @SerializedName("selfAge")
    val selfAge: Int?,
    @SerializedName("gender")
    @get:JvmName("getGender_2")
    val gender: String?,
    @SerializedName("login")
    val loginJson: String?,
    @SerializedName("location")
    val location: String?,
    @SerializedName("locationNames")
    val locationNames: LocationName?,
    @SerializedName("hitId")
    val hitId: Int?,
    @SerializedName("mismatches")
    override val mismatches: Mismatches?
) : ISearchProfile, Serializable {
    override val photo: Nothing?
        get() = null

    /**
     * A missing aid gives 0 both here and in getUserId, so the two ids always match.
     */
    override fun getId() = aid ?: 0

    override fun getUserPhotoId() = userpic?.id ?: 0L

    override val name: String?
        get() = nameJson

    override val login: String?
        get() = loginJson

    /**
     * Matching is exact and case-sensitive: only "F" and "M" map to a gender, so "f", null or any
     * other string gives UNKNOWN.
     */
    override fun getGender(): Gender {
        return when (gender) {
            "F" -> Gender.FEMALE
            "M" -> Gender.MALE
            else -> Gender.UNKNOWN
        }
    }

    override val age: Int
        get() = selfAge ?: 0

    override fun getCity(): String = locationNames?.cityName ?: ""

    override fun getAccountBalance() = 0f

    override fun isInFavorite() = anketaStatuses?.inMyFavorites?.isOn ?: false

    override fun getIsOnlineString() = anketaStatuses?.online?.text ?: ""

    /**
     * Reads the same text as getIsOnlineString, but returns null instead of an empty string when
     * it is missing; hasLastVisit adds the conditions under which this text counts as a last
     * visit.
     */
    override fun getLastVisit() = anketaStatuses?.online?.text

    override fun getDistanceMeters(): Int? = null

    override fun getNewVisits() = 0

    override fun isOnline() = anketaStatuses?.online?.isOn ?: false

    override fun getUnreadMessages() = 0

    override val distanceShortText: String?
        get() = anketaStatuses?.geoDistance?.text

    override val isPhotosVerified: Boolean
        get() = anketaStatuses?.hasVerifiedPhoto?.isOn ?: false

    override val intersectText: String?
        get() = anketaStatuses?.intersection?.text

    override fun isMyContact() = false

    override val spaceTimeLocation: String?
        get() = anketaStatuses?.spaceTimeLocation?.text

    override val squarePhotoUrl: String?
        get() = userpic?.squareSmall

    override val largePhotoUrl: String?
        get() = userpic?.squareLarge

    override val hugePhotoUrl: String?
        get() = userpic?.huge

    override val photosCount: Int
        get() = photoCounters?.total ?: 0

    override fun isReal() = false

    override fun isAnketaIgnored() = false

    override fun isInIgnored() = false

    override fun isVip() = anketaStatuses?.vip?.isOn ?: false

    override fun isInvisible() = false

    override fun getPlaceCode(): PlaceCode =
        if (hitId != null) PlaceCode.fromHitId(hitId) else PlaceCode.SEARCH

    override val userLocation: Nothing?
        get() = null

    override fun isDeleted() = false

    override fun getUserId() = aid ?: 0

    override fun isIncognitoIsOn() = false

    override val statuses: ProfileStatuses?
        get() = anketaStatuses

    /**
     * let also runs when online is null, so the null check has to sit inside it. For example,
     * isOn=false, statusCode=1 and text "yesterday" give true, while isOn=true, any other
     * statusCode or empty text give false.
     */
    override fun hasLastVisit() =
        anketaStatuses?.online.let { it != null && !it.isOn && it.statusCode == 1 && !it.text.isNullOrEmpty() }

    /**
     * Unlike hasLastVisit, this needs the intersection flag to be on, and its text must also be
     * non-empty.
     */
    override fun hasIntersect() =
        anketaStatuses?.intersection.let { it != null && it.isOn && !it.text.isNullOrEmpty() }

    /**
     * Checks only squareLarge, the same URL that largePhotoUrl returns.
     */
    override fun hasDefaultPhoto() = userpic?.squareLarge != null

}
