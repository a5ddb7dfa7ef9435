package ru.lorrevio.client.v2.network.api.retrofit.request.v6.sales

import com.google.gson.annotations.SerializedName as t0a

/**
 * All three fields are required; photoId is numeric while orderId is a string.
 */
data class FeaturePhotosRequest(
        @t0a("orderId") val orderId: String,
        @t0a("photoId") val photoId: Long,
        @t0a("impressions") val impressions: Int
)
