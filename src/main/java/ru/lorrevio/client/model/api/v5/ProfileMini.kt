/*
 * Holds the short profile fields that the server sends for a user, with each JSON key set by
 * @SerializedName, and implements IProfileMini. Profile subclasses it and passes these values
 * through its constructor. The place fields have Kotlin defaults, so Kotlin callers may omit them.
 */
package ru.lorrevio.client.model.api.v5

import android.text.TextUtils
import ru.lorrevio.client.model.Gender
import ru.lorrevio.client.model.api.IProfileMini
import com.google.gson.annotations.SerializedName

/**
 * Open so that Profile can add full-profile fields. Some JSON keys differ from the property names,
 * for example verifiedPhotos for isPhotosVerified and incognitoIsOn for isIncognitoOn.
 */
open class ProfileMini(
    @SerializedName("id")
    override val id: Long,
    @SerializedName("name")
    override val name: String,
    @SerializedName("login")
    val login: String,
    @SerializedName("age")
    override val age: Int,
    @SerializedName("isVip")
    override val isVip: Boolean,
    @SerializedName("squarePhotoUrl")
    override val squarePhotoUrl: String?,
    @SerializedName("smallPhotoUrl")
    val smallPhotoUrl: String?,
    @SerializedName("unreadMessages")
    override val unreadMessages: Int,
    @SerializedName("accountBalance")
    override val accountBalance: Float,
    @SerializedName("gender")
    override val gender: Gender,
    @SerializedName("verifiedPhotos")
    override val isPhotosVerified: Boolean,
    @SerializedName("incognitoIsOn")
    override val isIncognitoOn: Boolean,
    @SerializedName("isReal")
    val isReal: Boolean,
    @SerializedName("place")
    val place: Int = 0,
    @SerializedName("placeHint")
    val placeHint: String? = null,
    @SerializedName("placeOn")
    val isPlaceOn: Boolean = false,
) : IProfileMini {

    /**
     * True when the square or small photo URL is neither null nor empty, since TextUtils.isEmpty
     * treats null as empty.
     */
    override val hasDefaultPhoto: Boolean
        get() = !TextUtils.isEmpty(squarePhotoUrl) || !TextUtils.isEmpty(smallPhotoUrl)

}
