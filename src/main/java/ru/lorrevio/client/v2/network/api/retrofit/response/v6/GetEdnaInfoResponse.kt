package ru.lorrevio.client.v2.network.api.retrofit.response.v6

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * All three values are non-null strings read from keys of the same names.
 */
class GetEdnaInfoResponse(
    @JsonFieldName("clientId") val clientId: String,
    @JsonFieldName("signature") val signature: String,
    @JsonFieldName("clientData") val clientData: String
) : RetrofitResponseApi6()
