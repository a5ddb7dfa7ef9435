package ru.lorrevio.client.v2.network.api.retrofit.request.v6

import unnamed.JsonFieldName

/**
 * installTime is a String, so the caller formats it before building the request.
 */
class AppMetricaDeviceIdRequest(
        @JsonFieldName("deviceId")
        val deviceId: String,
        @JsonFieldName("installTime")
        val installTime: String

) : RetrofitRequestApi6()
