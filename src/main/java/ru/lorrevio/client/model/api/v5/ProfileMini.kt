package ru.lorrevio.client.model.api.v5

import android.text.TextUtils
import ru.lorrevio.client.model.Gender
import ru.lorrevio.client.model.api.IProfileMini
import unnamed.JsonFieldName

/**
 * Base profile model. JSON keys come from the annotations, so renaming a property does not change
 * the key it reads.
 */
open class ProfileMini(
    @JsonFieldName("id")
    override val id: Long,
    @JsonFieldName("name")
    override val name: String,
    @JsonFieldName("login")
    val login: String,
    @JsonFieldName("age")
    override val age: Int,
    @JsonFieldName("isVip")
    private val isVip: Boolean,
    @JsonFieldName("squarePhotoUrl")
    override val squarePhotoUrl: String?,
    @JsonFieldName("smallPhotoUrl")
    val smallPhotoUrl: String?,
    @JsonFieldName("unreadMessages")
    override val unreadMessages: Int,
    @JsonFieldName("accountBalance")
    override val accountBalance: Float,
    @JsonFieldName("gender")
    override val gender: Gender,
    @JsonFieldName("verifiedPhotos")
    private val isPhotosVerified: Boolean,
    @JsonFieldName("incognitoIsOn")
    private val isIncognitoOn: Boolean,
    @JsonFieldName("isReal")
    private val isReal: Boolean,
) : IProfileMini {

    /**
     * True when either photo URL is non-empty. TextUtils.isEmpty treats null and "" alike.
     */
    override val hasDefaultPhoto: Boolean
        get() = !TextUtils.isEmpty(squarePhotoUrl) || !TextUtils.isEmpty(smallPhotoUrl)

    fun isReal(): Boolean = isReal

    /**
     * Read from the key "incognitoIsOn", not "isIncognitoOn".
     */
    override fun isIncognitoOn(): Boolean = isIncognitoOn

    override fun isPhotosVerified(): Boolean = isPhotosVerified

    override fun isVip(): Boolean = isVip

}
