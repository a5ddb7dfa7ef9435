/*
 * Gson model for a profile picture: an optional numeric id plus a nullable URL string for each
 * size variant. It is Serializable so it can be held inside SearchProfile.
 */
package ru.lorrevio.client.model.api.v6

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class UserPicJson(
    @SerializedName("id")
    val id: Long?,
    @SerializedName("square")
    val square: String?,
    @SerializedName("squareLarge")
    val squareLarge: String?,
    @SerializedName("squareSmall")
    val squareSmall: String?,
    @SerializedName("huge")
    val huge: String?,
    @SerializedName("medium")
    val medium: String?,
    @SerializedName("small")
    val small: String?,
    @SerializedName("smallWithFace")
    val smallWithFace: String?
) : Serializable
