/*
 * Compact profile model for IProfileMini, parsed by Gson with flat keys. Unlike Profile, it reads
 * the unread count, photo URL and incognito flag straight from the JSON. The gender letter is
 * delegated to Gender.getGender.
 */
package ru.lorrevio.client.model.api.v6

import ru.lorrevio.client.model.Gender
import ru.lorrevio.client.model.api.IProfileMini

import com.google.gson.annotations.SerializedName

data class ProfileMini(
        @SerializedName("id") override val id: Long,
        @SerializedName("age") override val age: Int,
        @SerializedName("isVip") override val isVip: Boolean,
        @SerializedName("name") override val name: String,
        @SerializedName("gender") private val _gender: String,
        @SerializedName("squarePhotoUrl") override val squarePhotoUrl: String,
        @SerializedName("unreadMessages") override val unreadMessages: Int,
        @SerializedName("accountBalance") override val accountBalance: Float,
        @SerializedName("verifiedPhotos") override val isPhotosVerified: Boolean,
        @SerializedName("incognitoIsOn") override val isIncognitoOn: Boolean
) : IProfileMini {

    override val gender: Gender
        get() = Gender.getGender(_gender)

    /**
     * Photo presence depends only on the URL string, not on a nested photo object as in Profile.
     * isNullOrEmpty also covers a null that Gson may store despite the non-null type.
     */
    override val hasDefaultPhoto: Boolean
        get() = !squarePhotoUrl.isNullOrEmpty()
}
