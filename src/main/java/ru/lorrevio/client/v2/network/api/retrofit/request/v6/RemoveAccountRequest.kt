package ru.lorrevio.client.v2.network.api.retrofit.request.v6

import com.google.gson.annotations.SerializedName as JsonFieldName

class RemoveAccountRequest(
    reason: String,
    @JsonFieldName("code") val code: String,
    @JsonFieldName("mailstat") val mailstat: String
) {
    /**
     * The plain reason string is sent nested as removalReason.value, not as a top-level field.
     */
    @JsonFieldName("removalReason")
    val removalReason = RemovalReason(reason)

    class RemovalReason(
        @JsonFieldName("value") val value: String
    )
}
