package ru.lorrevio.client.v2.network.api.retrofit.response.v6

import com.google.gson.annotations.SerializedName as d6f

/**
 * Each entry keeps its method as a raw string; SharingUrl.shareMethod converts it.
 */
data class SharingUrlsResponse(
    @field:d6f("urls")
    val urls: List<SharingUrl>
) : RetrofitResponseApi6()
