package ru.lorrevio.client.repository_module.sales

import ru.lorrevio.client.db_module.sales.OrderImpl

interface OrderRepository {

    fun count(result: (count: Int) -> Unit)

    fun save(order: OrderImpl, result: () -> Unit)

    fun update(order: OrderImpl, result: () -> Unit)

    /**
     * The result receives null when no order has this store order id, or when the id is null.
     */
    fun findOrderByStoreOrderId(storeOrderId: String?, result: (order: OrderImpl?) -> Unit)

    fun clear(result: () -> Unit)

}
