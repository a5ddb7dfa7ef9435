package ru.lorrevio.client.v2.network.api.retrofit.request.v6

import com.google.gson.annotations.SerializedName as ApiField

/**
 * The flag isNearMe is sent under the key "coordinates"; heightFrom and heightTo may be null.
 */
class EncountersPrefsRequest(
        @ApiField("locationStr")
        val locationStr: String,

        @ApiField("ageFrom")
        val ageFrom: Int,

        @ApiField("ageTo")
        val ageTo: Int,

        @ApiField("gender")
        val gender: String,

        @ApiField("coordinates")
        val isNearMe: Boolean,

        @ApiField("heightFrom")
        val heightFrom: Int?,

        @ApiField("heightTo")
        val heightTo: Int?

) : RetrofitRequestApi6()
