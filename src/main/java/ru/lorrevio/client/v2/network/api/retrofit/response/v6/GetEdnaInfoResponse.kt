/*
 * Carries three strings, clientId, signature and clientData, each read by Gson from the JSON field
 * of the same name.
 */
package ru.lorrevio.client.v2.network.api.retrofit.response.v6

import com.google.gson.annotations.SerializedName

class GetEdnaInfoResponse(
    @SerializedName("clientId") val clientId: String,
    @SerializedName("signature") val signature: String,
    @SerializedName("clientData") val clientData: String
) : RetrofitResponseApi6()
