/*
 * Extends the short profile with full-profile data read by Gson: relationship flags, online state,
 * last visit, location, city and distance. The base fields are passed up to ProfileMini, whose
 * annotated fields hold their JSON keys. The raw private fields here are exposed through computed
 * getters. These getters pick fallbacks and turn missing nested objects into null or false.
 */
package ru.lorrevio.client.model.api.v5

import android.text.TextUtils
import ru.lorrevio.client.model.Gender
import ru.lorrevio.client.model.OnlineStatus
import ru.lorrevio.client.model.api.IIncognitoProfile
import com.google.gson.annotations.SerializedName

class Profile(
    id: Long,
    name: String,
    login: String,
    age: Int,
    isVip: Boolean,
    squarePhotoUrl: String?,
    smallPhotoUrl: String?,
    unreadMessages: Int,
    accountBalance: Float,
    gender: Gender,
    isPhotosVerified: Boolean,
    isIncognitoIsOn: Boolean,
    isReal: Boolean,
    @SerializedName("onlineStatus")
    private val onlineStatus: OnlineStatus?,
    @SerializedName("lastVisit")
    private val _lastVisit: String?,
    @SerializedName("isInFavorite")
    override val isInFavorite: Boolean,
    @SerializedName("isInIgnored")
    override val isInIgnored: Boolean,
    @SerializedName("isAnketaAIgnored")
    override val isAnketaIgnored: Boolean,
    @SerializedName("incognitoCanView")
    private val incognitoCanView: Boolean,
    @SerializedName("isMyContact")
    override val isMyContact: Boolean,
    @SerializedName("isBot")
    private val isBot: Boolean,
    @SerializedName("spaceTimeLocation")
    private val _spaceTimeLocation: SpaceTimeLocation?,
    @SerializedName("deleted")
    override val isDeleted: Boolean,
    @SerializedName("city")
    val city: String,
    @SerializedName("distanceText")
    val distanceText: String?
) : ProfileMini(
    id,
    name,
    login,
    age,
    isVip,
    squarePhotoUrl,
    smallPhotoUrl,
    unreadMessages,
    accountBalance,
    gender,
    isPhotosVerified,
    isIncognitoIsOn,
    isReal
), IIncognitoProfile {

    /**
     * True when the square or small photo URL is non-empty, the same test the base getter makes.
     */
    override val hasDefaultPhoto: Boolean
        get() = super.hasDefaultPhoto || !TextUtils.isEmpty(squarePhotoUrl) || !TextUtils.isEmpty(smallPhotoUrl)

    /**
     * Photo access here depends only on the server's incognitoCanView flag.
     */
    override fun canViewPhotos(): Boolean = incognitoCanView

    /**
     * Follows lastVisit, so this is also false when both of its sources are empty.
     */
    override val hasLastVisit: Boolean
        get() = lastVisit != null

    /**
     * Prefers lastVisit, then the online status text. Empty strings count as missing, so lastVisit
     * "" with status "x" gives "x", and both empty or absent gives null.
     */
    override val lastVisit: String?
        get() = _lastVisit?.takeIf { it.isNotEmpty() } ?: onlineStatus?.status?.takeIf { it.isNotEmpty() }


    /**
     * Null when the nested location object or its text is absent.
     */
    override val spaceTimeLocation: String?
        get() = _spaceTimeLocation?.text


    fun isBot(): Boolean = isBot

    /**
     * False when onlineStatus is absent.
     */
    override val isOnline: Boolean
        get() = onlineStatus?.online ?: false

    /**
     * Nested JSON object that holds only the location text.
     */
    class SpaceTimeLocation(
        @SerializedName("text")
        val text: String?
    )
}
