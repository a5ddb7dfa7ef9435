/*
 * Gson model of a profile's descriptive section for IProfileDetails. Every field, including id, is
 * nullable, so keys missing from the JSON become null. As a data class it compares and copies by
 * all seven fields.
 */
package ru.lorrevio.client.model.api.v6

import ru.lorrevio.client.model.api.IProfileDetails

import com.google.gson.annotations.SerializedName

data class ProfileDetails(
        @SerializedName("aid") override val id: Int?,
        @SerializedName("location") override val location: NamedLocation?,
        @SerializedName("about") override val about: String?,
        @SerializedName("interests") override val interests: List<String>?,
        @SerializedName("meetingGoals") override val meetingGoals: List<String>?,
        @SerializedName("education") override val education: String?,
        @SerializedName("visitedCountries") override val visitedCountries: List<VisitedCountry>?
) : IProfileDetails
