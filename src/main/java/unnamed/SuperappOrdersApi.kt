package unnamed

/** The kit's orders requests. */
interface SuperappOrdersApi {
    fun sendOrdersGetDiscount(): SingleResult<OrdersDiscount>
}
