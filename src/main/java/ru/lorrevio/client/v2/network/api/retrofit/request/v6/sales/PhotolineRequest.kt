/*
 * Request body that links an order id to a photo id, a text and a photos count, each written under
 * its annotated key.
 */
package ru.lorrevio.client.v2.network.api.retrofit.request.v6.sales

import com.google.gson.annotations.SerializedName

class PhotolineRequest(
        @SerializedName("orderId") val orderId: String,
        @SerializedName("photoId") val photoId: Long,
        @SerializedName("text") val text: String,
        @SerializedName("photos") val photos: Int

)
