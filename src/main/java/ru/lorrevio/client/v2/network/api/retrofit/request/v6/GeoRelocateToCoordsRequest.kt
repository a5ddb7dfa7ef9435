package ru.lorrevio.client.v2.network.api.retrofit.request.v6

import com.google.gson.annotations.SerializedName

/**
 * Moves the profile to the place at these coordinates. The keys are those of UpdateCoordRequest.
 */
class GeoRelocateToCoordsRequest(
        @SerializedName("lat")
        val latitude: Double,
        @SerializedName("lng")
        val longitude: Double) : RetrofitRequestApi6()
