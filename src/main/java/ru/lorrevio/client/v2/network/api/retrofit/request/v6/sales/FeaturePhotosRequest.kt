/*
 * Request body that pairs an order id with a photo id and an impressions count, each written under
 * its annotated key.
 */
package ru.lorrevio.client.v2.network.api.retrofit.request.v6.sales

import com.google.gson.annotations.SerializedName

data class FeaturePhotosRequest(
        @SerializedName("orderId") val orderId: String,
        @SerializedName("photoId") val photoId: Long,
        @SerializedName("impressions") val impressions: Int
)
