/*
 * Request body that holds only the order id, serialized under the key orderId.
 */
package ru.lorrevio.client.v2.network.api.retrofit.request.v6.sales

import com.google.gson.annotations.SerializedName

class MakeTopOrderRequest(
        @SerializedName("orderId") val orderId: String
)
