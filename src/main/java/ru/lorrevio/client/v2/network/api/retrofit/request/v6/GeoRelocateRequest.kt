package ru.lorrevio.client.v2.network.api.retrofit.request.v6

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * The body holds only the city id, as an Int under the key "cityId".
 */
class GeoRelocateRequest (
        @JsonFieldName("cityId")
        val cityId: Int): RetrofitRequestApi6()
