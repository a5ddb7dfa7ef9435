package unnamed

import io.reactivex.rxjava3.core.Single

/** The kit's orders requests. */
interface SuperappOrdersApi {
    fun sendOrdersGetDiscount(): Single<OrdersDiscount>
}
