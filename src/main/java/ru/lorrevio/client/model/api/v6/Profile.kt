/*
 * Gson model of a full profile that also serves as an API v6 response and can be parcelled. Raw
 * fields stay private, and IProfile is exposed through getters that turn status objects into
 * booleans, decode the gender letter and check the state string. Several members return fixed
 * values instead of reading response data.
 */
package ru.lorrevio.client.model.api.v6

import android.os.Parcelable
import android.text.TextUtils

import ru.lorrevio.client.model.Gender
import ru.lorrevio.client.model.api.IProfile
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.RetrofitResponseApi6

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes only the primary constructor properties, so Photo and ProfileStatuses must
 * themselves be parcelable for this to compile.
 */
@Parcelize
class Profile(
        @SerializedName("aid") override val id: Long,
        @SerializedName("name") override val name: String,
        @SerializedName("gender") private val _gender: String?,
        @SerializedName("statuses") private val statuses: ProfileStatuses?,
        @SerializedName("age") override val age: Int,
        @SerializedName("balance") override val accountBalance: Float,
        @SerializedName("photo") private val photo: Photo?,
        @SerializedName("state") private val state: String?,
        @SerializedName("verifiedPhotos") private val photosVerified: Boolean?,
        @SerializedName("birthDate") val birthDate: String?
) : RetrofitResponseApi6(), IProfile, Parcelable {

    companion object {
        private const val PROFILE_STATE_DELETED = "deleted"
    }

    /**
     * TextUtils.isEmpty is true for null or "", which gives UNKNOWN. Otherwise the match is exact
     * and case-sensitive, so "M" maps to MALE but "m" maps to UNKNOWN.
     */
    override val gender: Gender
        get() =
            if (!TextUtils.isEmpty(_gender)) {
                when (_gender) {
                    "M" -> Gender.MALE
                    "F" -> Gender.FEMALE
                    else -> Gender.UNKNOWN
                }
            } else {
                Gender.UNKNOWN
            }

    override val hasDefaultPhoto: Boolean
        get() = photo != null

    /**
     * This getter and the other constant ones below ignore the response and always return the same
     * value, for example unreadMessages is always -1.
     */
    override val hasLastVisit: Boolean
        get() = false

    override val lastVisit: String
        get() = ""

    override val spaceTimeLocation: String?
        get() = statuses?.spaceTimeLocation?.text

    override val squarePhotoUrl: String?
        get() = photo?.squareSmall

    override val unreadMessages: Int
        get() = -1

    override val isAnketaIgnored: Boolean
        get() = false

    /**
     * The check ignores case, so "Deleted" also counts. A null state compared with a non-null
     * string gives false.
     */
    override val isDeleted: Boolean
        get() = state.equals(PROFILE_STATE_DELETED, true)

    override val isInFavorite: Boolean
        get() = statuses?.inMyFavorites?.isOn() == true

    override val isInIgnored: Boolean
        get() = false

    override val isIncognitoOn: Boolean
        get() = false

    override val isMyContact: Boolean
        get() = false

    override val isOnline: Boolean
        get() = statuses?.online?.isOn() == true

    /**
     * The top-level verifiedPhotos flag takes priority even when it is false. The hasVerifiedPhoto
     * status is read only when that flag is null, and false is the result when both are absent.
     */
    override val isPhotosVerified: Boolean
        get() = photosVerified ?: statuses?.hasVerifiedPhoto?.isOn() ?: false

    override val isReal: Boolean
        get() = statuses?.real?.isOn() == true

    override val isVip: Boolean
        get() = statuses?.vip?.isOn() == true
}
