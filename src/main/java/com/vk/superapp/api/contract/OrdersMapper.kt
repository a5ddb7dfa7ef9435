package com.vk.superapp.api.contract

import unnamed.OrdersDiscount

internal object OrdersMapper {
    /**
     * Hands the discount response on as it came.
     */
    val instance = { response: OrdersDiscount ->
        response
    }
}
