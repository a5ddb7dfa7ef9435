package ru.lorrevio.client.v2.network.api.retrofit.response.v6

import ru.lorrevio.client.v2.network.api.data.ILocationAutocomplete
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.location.LocationMovementRestriction
import com.google.gson.annotations.SerializedName as JsonFieldName

class LocationAutocomplete(
    @JsonFieldName("country")
    override val country: Int?,

    @JsonFieldName("region")
    override val region: Int?,

    @JsonFieldName("city")
    override val city: Int?,

    @JsonFieldName("metro")
    override var metro: Int?,

    @JsonFieldName("location")
    override val locationValue: String,

    @JsonFieldName("countryName")
    override var countryName: String?,

    @JsonFieldName("regionName")
    override val regionName: String?,

    @JsonFieldName("cityName")
    override val cityName: String?,

    @JsonFieldName("metroName")
    override val metroName: String?,

    @JsonFieldName("isSameCountry")
    val isSameCountry: Boolean,

    @JsonFieldName("movementRestriction")
    val movementRestriction: LocationMovementRestriction?
) : RetrofitResponseApi6(), ILocationAutocomplete {

    /**
     * Lists the most specific part first and drops null or empty names, then joins with ", ". For
     * example, metro null, city "Paris", region "" and country "France" give "Paris, France".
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
