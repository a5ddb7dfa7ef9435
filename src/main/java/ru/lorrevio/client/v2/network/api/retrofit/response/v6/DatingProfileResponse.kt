package ru.lorrevio.client.v2.network.api.retrofit.response.v6

import ru.lorrevio.client.model.api.v6.AgeRange
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.ValueUnitModel
import com.google.gson.annotations.SerializedName as JsonFieldName
import unnamed.ProfileAbout

/**
 * All fields are nullable. JSON keys differ from property names for userId and lookForAgeRange, so
 * a renamed property must keep its annotation. ageRange, lookFor and aboutMe implement
 * ProfileAbout, and the remaining fields belong only to this response.
 */
data class DatingProfileResponse(
    @JsonFieldName("userId") val id: Int?,
    @JsonFieldName("lookForAgeRange") override val ageRange: AgeRange?,
    @JsonFieldName("lookFor") override val lookFor: List<String>?,
    @JsonFieldName("aboutMe") override val aboutMe: String?,
    @JsonFieldName("datingGoals") val datingGoals: List<String>?,
    @JsonFieldName("knownLanguages") val knownLanguages: List<String>?,
    @JsonFieldName("height") val height: ValueUnitModel?,
    @JsonFieldName("weight") val weight: ValueUnitModel?,
    @JsonFieldName("orientation") val orientation: String?,
    @JsonFieldName("children") val children: String?,
    @JsonFieldName("education") val education: String?,
    @JsonFieldName("appearance") val appearance: String?,
    @JsonFieldName("constitution") val constitution: String?,
    @JsonFieldName("alcoholAttitude") val alcoholAttitude: String?,
    @JsonFieldName("smokingAttitude") val smokingAttitude: String?,
    @JsonFieldName("homeStatus") val homeStatus: String?,
    @JsonFieldName("materialStatus") val materialStatus: String?
) : RetrofitResponseApi6(), ProfileAbout
