/*
 * Carries the encounter search preferences as a JSON request body, with each field written under
 * the key given by its annotation.
 */
package ru.lorrevio.client.v2.network.api.retrofit.request.v6

import com.google.gson.annotations.SerializedName

/**
 * The isNearMe flag is sent under the key coordinates as a Boolean, not as a position.
 */
class EncountersPrefsRequest(
        @SerializedName("locationStr")
        val locationStr: String,

        @SerializedName("ageFrom")
        val ageFrom: Int,

        @SerializedName("ageTo")
        val ageTo: Int,

        @SerializedName("gender")
        val gender: String,

        @SerializedName("coordinates")
        val isNearMe: Boolean,

        @SerializedName("heightFrom")
        val heightFrom: Int?,

        @SerializedName("heightTo")
        val heightTo: Int?

) : RetrofitRequestApi6()
