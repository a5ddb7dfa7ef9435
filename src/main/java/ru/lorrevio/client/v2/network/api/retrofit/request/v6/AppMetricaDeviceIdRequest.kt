package ru.lorrevio.client.v2.network.api.retrofit.request.v6

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * installTime is a String, so the caller formats it before building the request.
 */
class AppMetricaDeviceIdRequest(
        @JsonFieldName("deviceId")
        val deviceId: String,
        @JsonFieldName("installTime")
        val installTime: String

) : RetrofitRequestApi6()
