/*
 * Holds the paging block of a search response, giving the total, limit and offset as parsed by
 * Gson.
 */
package ru.lorrevio.client.v2.network.api.retrofit.response.v6.search

import com.google.gson.annotations.SerializedName

data class Paging(
    @SerializedName(value = "total") val total: Int,
    @SerializedName(value = "limit") val limit: Int,
    @SerializedName(value = "offset") val offset: Int
)
