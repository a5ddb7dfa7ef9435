/*
 * Passes each OrderDbSource call straight to OrderDao, with the lookups renamed. Its behaviour is
 * therefore the DAO's, including blocking on the database and returning null when no order
 * matches.
 */
package ru.lorrevio.client.db_module.sales

class OrderDbSourceImpl(private val orderDao: OrderDao) : OrderDbSource {

    override fun save(order: OrderImpl) {
        orderDao.save(order)
    }

    override fun delete(mambaOrderId: String) {
        orderDao.delete(mambaOrderId)
    }

    override fun clear() {
        orderDao.clear()
    }

    override fun findByMambaOrder(mambaOrderId: String): OrderImpl? {
        return orderDao.getOrderByMambaId(mambaOrderId)
    }

    override fun findByStoreOrder(storeOrderId: String): OrderImpl? {
        return orderDao.getOrderByStoreId(storeOrderId)
    }

    override fun count(): Int {
        return orderDao.count()
    }
}
