/*
 * Describes one location suggestion from the v6 API through ILocationAutocomplete. It holds
 * numeric ids and names for country, region, city and metro, the raw location string, and
 * movement-restriction data. fullName builds a display label from the names.
 */
package ru.lorrevio.client.v2.network.api.retrofit.response.v6

import ru.lorrevio.client.v2.network.api.data.ILocationAutocomplete
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.location.LocationMovementRestriction
import com.google.gson.annotations.SerializedName

class LocationAutocomplete(
    @SerializedName("country")
    override val country: Int?,

    @SerializedName("region")
    override val region: Int?,

    @SerializedName("city")
    override val city: Int?,

    @SerializedName("metro")
    override var metro: Int?,

    @SerializedName("location")
    override val locationValue: String,

    @SerializedName("countryName")
    override var countryName: String?,

    @SerializedName("regionName")
    override val regionName: String?,

    @SerializedName("cityName")
    override val cityName: String?,

    @SerializedName("metroName")
    override val metroName: String?,

    @SerializedName("isSameCountry")
    val isSameCountry: Boolean,

    @SerializedName("movementRestriction")
    val movementRestriction: LocationMovementRestriction?
) : RetrofitResponseApi6(), ILocationAutocomplete {

    /**
     * Joins the names from most to least specific, dropping nulls and empty strings, with
     * joinToString's default ", " separator. For example, metro null, city "Kazan", region "" and
     * country "Russia" give "Kazan, Russia". When every name is missing, the result is an empty
     * string.
     */
    override val fullName: String get() {
        return arrayOf(metroName, cityName, regionName, countryName)
            .asIterable()
            .filterNotNull()
            .filter { it.isNotEmpty() }
            .joinToString()
            .trim()
    }
}
