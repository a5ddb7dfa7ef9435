package ru.lorrevio.client.v2.network.api.retrofit.response.v6

import ru.lorrevio.client.model.api.INamedLocation
import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Location ids are non-null ints, while their display names may be missing.
 */
class GetLocationByIpResponse(
    @JsonFieldName("country") override val country: Int,
    @JsonFieldName("region") override val region: Int,
    @JsonFieldName("city") override val city: Int,
    @JsonFieldName("metro") override val metro: Int,
    @JsonFieldName("location") override val location: String?,
    @JsonFieldName("countryName") override val countryName: String?,
    @JsonFieldName("regionName") override val regionName: String?,
    @JsonFieldName("cityName") override val cityName: String?,
    @JsonFieldName("metroName") override val metroName: String?
) : RetrofitResponseApi6(),
    INamedLocation {

    /**
     * Joins the non-empty names from the smallest unit to the largest, separated by ", ". For
     * example, metro null, city "A", region "" and country "B" give "A, B". If every name is
     * missing, the result is "".
     */
    override fun fullName(): String {
        return listOf(metroName, cityName, regionName, countryName).filter { it.isNullOrEmpty() == false }.joinToString()
    }
}
