package ru.lorrevio.client.v2.network.api.retrofit.request.v6

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Pairs the shared content's identity object with the sharing method string.
 */
data class HitSharedRequest(
    @JsonFieldName("contentIdentity")
    val contentIdentity: ContentIdentity,
    @JsonFieldName("sharingMethod")
    val sharingMethod: String
) : RetrofitRequestApi6()
