package ru.lorrevio.client.v2.network.api.retrofit.response.v6

import ru.lorrevio.client.model.api.v6.AgeRange
import ru.lorrevio.client.model.api.v6.Location
import ru.lorrevio.client.model.api.v6.LocationName
import ru.lorrevio.client.v2.network.api.data.IEncountersPrefs

import com.google.gson.annotations.SerializedName as t0a

class EncountersPrefsResponse(
        @t0a("location") override val location: Location,
        @t0a("locationName") override val locationName: LocationName,
        @t0a("ageRange") override val ageRange: AgeRange,
        @t0a("gender") override val gender: String,
        @t0a("heightRange") override val heightRange: AgeRange?,
        @t0a("coordinates") private val nearMe: Boolean?
) : RetrofitResponseApi6(), IEncountersPrefs {

    /**
     * Read from the "coordinates" key and nullable: only true gives true, while false or a missing
     * value both give false.
     */
    override fun isNearMe(): Boolean {
        return nearMe == true
    }

}
