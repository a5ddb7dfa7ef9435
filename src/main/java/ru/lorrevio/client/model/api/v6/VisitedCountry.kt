/*
 * Gson model of one entry in ProfileDetails.visitedCountries. Every field is a nullable Int or
 * String, so absent keys give null rather than default values.
 */
package ru.lorrevio.client.model.api.v6

import ru.lorrevio.client.model.api.IVisitedCountry

import com.google.gson.annotations.SerializedName

class VisitedCountry(
        @SerializedName("id") override val id: Int?,
        @SerializedName("name") override val name: String?,
        @SerializedName("flag") override val flag: String?,
        @SerializedName("date") override val date: String?,
        @SerializedName("flagLink") override val flagLink: String?
) : IVisitedCountry
