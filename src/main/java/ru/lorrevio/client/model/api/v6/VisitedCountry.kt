package ru.lorrevio.client.model.api.v6

import ru.lorrevio.client.model.api.IVisitedCountry

import unnamed.JsonFieldName

/**
 * All fields are nullable. The date is kept as the raw string.
 */
class VisitedCountry(
        @JsonFieldName("id") override val id: Int?,
        @JsonFieldName("name") override val name: String?,
        @JsonFieldName("flag") override val flag: String?,
        @JsonFieldName("date") override val date: String?,
        @JsonFieldName("flagLink") override val flagLink: String?
) : IVisitedCountry
