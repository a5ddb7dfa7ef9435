/*
 * Request body for removing an account, serialized by Gson with code and mailstat as top-level
 * keys.
 */
package ru.lorrevio.client.v2.network.api.retrofit.request.v6

import com.google.gson.annotations.SerializedName

class RemoveAccountRequest(
    reason: String,
    @SerializedName("code") val code: String,
    @SerializedName("mailstat") val mailstat: String
) {
    /**
     * The reason string is wrapped, so the JSON looks like {"removalReason": {"value": reason}}
     * rather than a flat string.
     */
    @SerializedName("removalReason")
    val removalReason = RemovalReason(reason)

    class RemovalReason(
        @SerializedName("value") val value: String
    )
}
