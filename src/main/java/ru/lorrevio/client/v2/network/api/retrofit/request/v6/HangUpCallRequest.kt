/*
 * The Kotlin property callId goes out under the JSON key externalCallId.
 */
package ru.lorrevio.client.v2.network.api.retrofit.request.v6

import com.google.gson.annotations.SerializedName

data class HangUpCallRequest(
    @SerializedName("externalCallId")
    val callId: String
) : RetrofitRequestApi6()
