package ru.lorrevio.client.v2.network.api.retrofit.response

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Any of these five keys may be absent, so every field is nullable.
 */
data class VaritiErrorResponse(
        @JsonFieldName("sid")
        val sid: String?,

        @JsonFieldName("uid")
        val uid: String?,

        @JsonFieldName("request_id")
        val requestId: String?,

        @JsonFieldName("ip")
        val ip: String?,

        @JsonFieldName("datetime")
        val datetime: String?
): RetrofitResponse {

    /**
     * Nothing is normalised after parsing, so fields keep their parsed values.
     */
    override fun preprocess() {}

}
