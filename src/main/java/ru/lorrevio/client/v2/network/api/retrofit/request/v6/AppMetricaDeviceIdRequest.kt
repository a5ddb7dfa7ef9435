/*
 * Sends a device id and its install time, both as strings, under keys deviceId and installTime.
 */
package ru.lorrevio.client.v2.network.api.retrofit.request.v6

import com.google.gson.annotations.SerializedName

class AppMetricaDeviceIdRequest(
        @SerializedName("deviceId")
        val deviceId: String,
        @SerializedName("installTime")
        val installTime: String

) : RetrofitRequestApi6()
