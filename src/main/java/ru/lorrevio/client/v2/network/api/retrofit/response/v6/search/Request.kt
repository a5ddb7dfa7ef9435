package ru.lorrevio.client.v2.network.api.retrofit.response.v6.search

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Request parameters that come back inside a search response.
 */
data class Request(
    @JsonKey(value = "offset") val offset: Int,
    @JsonKey(value = "limit") val limit: Int,
    @JsonKey(value = "whoAreNear") val whoAreNear: Boolean
)
