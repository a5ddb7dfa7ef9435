/*
 * Gson fills these encounters preferences, which are exposed through IEncountersPrefs, and keeps
 * the raw coordinates flag private behind isNearMe.
 */
package ru.lorrevio.client.v2.network.api.retrofit.response.v6

import ru.lorrevio.client.model.api.v6.AgeRange
import ru.lorrevio.client.model.api.v6.Location
import ru.lorrevio.client.model.api.v6.LocationName
import ru.lorrevio.client.v2.network.api.data.IEncountersPrefs

import com.google.gson.annotations.SerializedName

/**
 * heightRange reuses AgeRange and, unlike ageRange, may be null.
 */
class EncountersPrefsResponse(
        @SerializedName("location") override val location: Location,
        @SerializedName("locationName") override val locationName: LocationName,
        @SerializedName("ageRange") override val ageRange: AgeRange,
        @SerializedName("gender") override val gender: String,
        @SerializedName("heightRange") override val heightRange: AgeRange?,
        @SerializedName("coordinates") private val nearMe: Boolean?
) : RetrofitResponseApi6(), IEncountersPrefs {

    override fun isNearMe(): Boolean {
        // Only an explicit true counts as near me, so false, null or a missing key all return
        // false.
        return nearMe == true
    }

}
