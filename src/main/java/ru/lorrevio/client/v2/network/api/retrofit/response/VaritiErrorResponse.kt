/*
 * Maps an error body onto five nullable strings, so any key that is absent is simply left as null.
 */
package ru.lorrevio.client.v2.network.api.retrofit.response

import com.google.gson.annotations.SerializedName

data class VaritiErrorResponse(
        @SerializedName("sid")
        val sid: String?,

        @SerializedName("uid")
        val uid: String?,

        @SerializedName("request_id")
        val requestId: String?,

        @SerializedName("ip")
        val ip: String?,

        @SerializedName("datetime")
        val datetime: String?
): RetrofitResponse {

    /**
     * Does nothing, because no field needs adjusting after parsing.
     */
    override fun preprocess() {}

}
