package ru.lorrevio.client.core_module.products.trace

/**
 * Groups the failures of storing a sale's order, which the order repository logs after a save.
 */
class SaleFlowException {

    class EmptyOrderDataBaseException : IllegalStateException("Order store is empty after an order was saved")

    class UnsavedOrderException : IllegalStateException("Order store count did not grow after an order was saved")
}
