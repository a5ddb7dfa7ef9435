package ru.lorrevio.client.v2.network.api.retrofit.request.v6.sales

import com.google.gson.annotations.SerializedName as t0a

/**
 * Plain class, so two instances with equal fields are not equal.
 */
class PhotolineRequest(
        @t0a("orderId") val orderId: String,
        @t0a("photoId") val photoId: Long,
        @t0a("text") val text: String,
        @t0a("photos") val photos: Int

)
