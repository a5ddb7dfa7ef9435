/*
 * Holds the request block of a search response, with its offset, limit and whoAreNear flag as
 * parsed by Gson.
 */
package ru.lorrevio.client.v2.network.api.retrofit.response.v6.search

import com.google.gson.annotations.SerializedName

data class Request(
    @SerializedName(value = "offset") val offset: Int,
    @SerializedName(value = "limit") val limit: Int,
    @SerializedName(value = "whoAreNear") val whoAreNear: Boolean
)
