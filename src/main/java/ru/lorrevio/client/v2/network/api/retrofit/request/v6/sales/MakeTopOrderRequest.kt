package ru.lorrevio.client.v2.network.api.retrofit.request.v6.sales

import com.google.gson.annotations.SerializedName as t0a

/**
 * Plain class, so equality is by reference, not by orderId.
 */
class MakeTopOrderRequest(
        @t0a("orderId") val orderId: String
)
