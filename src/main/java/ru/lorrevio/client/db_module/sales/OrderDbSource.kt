/*
 * Contract for storing orders: save, delete by id, clear, find by either order id, and count.
 */
package ru.lorrevio.client.db_module.sales

interface OrderDbSource {

    fun save(order: OrderImpl)

    fun delete(mambaOrderId: String)

    fun clear()

    fun findByMambaOrder(mambaOrderId: String): OrderImpl?

    fun findByStoreOrder(storeOrderId: String): OrderImpl?

    fun count(): Int
}
