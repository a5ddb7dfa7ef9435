/*
 * Fetches the orders discount as a one-shot Single by sending the service request through
 * toApiRequest and converting the reply with OrdersMapper.
 */
package com.vk.superapp.api.contract

import unnamed.OrdersDiscount
import unnamed.OrdersService
import io.reactivex.rxjava3.core.Single
import unnamed.SuperappOrdersApi
import unnamed.toApiRequest

internal class Orders : SuperappOrdersApi {
    override fun sendOrdersGetDiscount(): Single<OrdersDiscount> =
        OrdersService().ordersGetDiscount().toApiRequest().toSingle()
            .map(OrdersMapper.instance)
}
