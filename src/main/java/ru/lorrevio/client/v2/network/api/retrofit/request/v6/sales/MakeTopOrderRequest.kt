package ru.lorrevio.client.v2.network.api.retrofit.request.v6.sales

import unnamed.t0a

/**
 * Plain class, so equality is by reference, not by orderId.
 */
class MakeTopOrderRequest(
        @t0a("orderId") val orderId: String
)
