package ru.lorrevio.client.model.api.v6

import ru.lorrevio.client.model.Gender
import ru.lorrevio.client.model.api.IProfileMini

import unnamed.JsonFieldName

data class ProfileMini(
        @JsonFieldName("id") override val id: Long,
        @JsonFieldName("age") override val age: Int,
        @JsonFieldName("isVip") override val isVip: Boolean,
        @JsonFieldName("name") override val name: String,
        @JsonFieldName("gender") private val _gender: String,
        @JsonFieldName("squarePhotoUrl") override val squarePhotoUrl: String?,
        @JsonFieldName("unreadMessages") override val unreadMessages: Int,
        @JsonFieldName("accountBalance") override val accountBalance: Float,
        @JsonFieldName("verifiedPhotos") override val isPhotosVerified: Boolean,
        @JsonFieldName("incognitoIsOn") override val isIncognitoOn: Boolean
) : IProfileMini {

    /**
     * The gender string is non-null here. Its mapping is left to Gender.getGender rather than the
     * M/F check used in Profile.
     */
    override val gender: Gender
        get() = Gender.getGender(_gender)

    /**
     * A null or empty URL both mean no photo.
     */
    override val hasDefaultPhoto: Boolean
        get() = !squarePhotoUrl.isNullOrEmpty()
}
