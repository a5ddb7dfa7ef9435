/*
 * Reads a location object into INamedLocation, with numeric ids for country, region, city and
 * metro, plus an optional location string and optional display names for each level.
 */
package ru.lorrevio.client.v2.network.api.retrofit.response.v6

import ru.lorrevio.client.model.api.INamedLocation
import com.google.gson.annotations.SerializedName

class GetLocationByIpResponse(
    @SerializedName("country") override val country: Int,
    @SerializedName("region") override val region: Int,
    @SerializedName("city") override val city: Int,
    @SerializedName("metro") override val metro: Int,
    @SerializedName("location") override val location: String?,
    @SerializedName("countryName") override val countryName: String?,
    @SerializedName("regionName") override val regionName: String?,
    @SerializedName("cityName") override val cityName: String?,
    @SerializedName("metroName") override val metroName: String?
) : RetrofitResponseApi6(),
    INamedLocation {

    override fun fullName(): String {
        // Joins names from most specific to least and drops null or empty ones, using the default
        // ", " separator; metro null, city "A", region "", country "B" gives "A, B", and with no
        // names at all the result is "".
        return listOf(metroName, cityName, regionName, countryName).filter { it.isNullOrEmpty() == false }.joinToString()
    }
}
