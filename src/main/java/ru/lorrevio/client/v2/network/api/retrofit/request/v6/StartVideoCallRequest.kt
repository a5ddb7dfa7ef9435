/*
 * Data-class Gson body holding one string under the externalCallId key.
 */
package ru.lorrevio.client.v2.network.api.retrofit.request.v6

import com.google.gson.annotations.SerializedName

data class StartVideoCallRequest(
    @SerializedName("externalCallId") val externalCallId: String
) : RetrofitRequestApi6()
