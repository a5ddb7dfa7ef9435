/*
 * Holds the list of sharing options, each a SharingUrl read from "urls".
 */
package ru.lorrevio.client.v2.network.api.retrofit.response.v6

import com.google.gson.annotations.SerializedName

data class SharingUrlsResponse(
    @field:SerializedName("urls")
    val urls: List<SharingUrl>
) : RetrofitResponseApi6()
