/*
 * Gson-mapped dating profile payload in which each @SerializedName key fills the matching
 * property, for example "lookForAgeRange" becomes ageRange and "userId" becomes id. Every property
 * is nullable, so callers must handle any field being null.
 */
package ru.lorrevio.client.v2.network.api.retrofit.response.v6

import ru.lorrevio.client.model.api.v6.AgeRange
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.ValueUnitModel
import com.google.gson.annotations.SerializedName
import unnamed.ProfileAbout

/**
 * Only ageRange, lookFor and aboutMe override ProfileAbout members. The remaining properties are
 * read directly from this class: height and weight as ValueUnitModel, the rest as strings or
 * string lists.
 */
data class DatingProfileResponse(
    @SerializedName("userId") val id: Int?,
    @SerializedName("lookForAgeRange") override val ageRange: AgeRange?,
    @SerializedName("lookFor") override val lookFor: List<String>?,
    @SerializedName("aboutMe") override val aboutMe: String?,
    @SerializedName("datingGoals") val datingGoals: List<String>?,
    @SerializedName("knownLanguages") val knownLanguages: List<String>?,
    @SerializedName("height") val height: ValueUnitModel?,
    @SerializedName("weight") val weight: ValueUnitModel?,
    @SerializedName("orientation") val orientation: String?,
    @SerializedName("children") val children: String?,
    @SerializedName("education") val education: String?,
    @SerializedName("appearance") val appearance: String?,
    @SerializedName("constitution") val constitution: String?,
    @SerializedName("alcoholAttitude") val alcoholAttitude: String?,
    @SerializedName("smokingAttitude") val smokingAttitude: String?,
    @SerializedName("homeStatus") val homeStatus: String?,
    @SerializedName("materialStatus") val materialStatus: String?
) : RetrofitResponseApi6(), ProfileAbout
