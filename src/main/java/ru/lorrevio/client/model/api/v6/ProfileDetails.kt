package ru.lorrevio.client.model.api.v6

import ru.lorrevio.client.model.api.IProfileDetails

import unnamed.JsonFieldName

/**
 * Every field, including id, is nullable. As a data class, equality and hashCode compare all seven
 * fields.
 */
data class ProfileDetails(
        @JsonFieldName("aid") override val id: Int?,
        @JsonFieldName("location") override val location: NamedLocation?,
        @JsonFieldName("about") override val about: String?,
        @JsonFieldName("interests") override val interests: List<String>?,
        @JsonFieldName("meetingGoals") override val meetingGoals: List<String>?,
        @JsonFieldName("education") override val education: String?,
        @JsonFieldName("visitedCountries") override val visitedCountries: List<VisitedCountry>?
) : IProfileDetails
