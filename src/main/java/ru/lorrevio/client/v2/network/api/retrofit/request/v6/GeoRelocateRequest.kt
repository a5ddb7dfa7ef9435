/*
 * Body holding one city id, written as the integer key cityId.
 */
package ru.lorrevio.client.v2.network.api.retrofit.request.v6

import com.google.gson.annotations.SerializedName

class GeoRelocateRequest (
        @SerializedName("cityId")
        val cityId: Int): RetrofitRequestApi6()
