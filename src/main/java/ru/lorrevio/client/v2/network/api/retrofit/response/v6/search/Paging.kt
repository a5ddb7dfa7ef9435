package ru.lorrevio.client.v2.network.api.retrofit.response.v6.search

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Page window of search results: offset and limit over total items.
 */
data class Paging(
    @JsonKey(value = "total") val total: Int,
    @JsonKey(value = "limit") val limit: Int,
    @JsonKey(value = "offset") val offset: Int
)
