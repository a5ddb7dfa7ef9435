package unnamed

import com.android.billingclient.api.Purchase

/**
 * A store purchase as the billing logs name it.
 */
object PurchaseUtils {

    /** The purchase's first product, as [Purchase.getProductId]. */
    @JvmStatic
    fun getProductId(purchase: Purchase): String = purchase.getProductId()

    /** Product, order and state of the purchase, for the logs. */
    @JvmStatic
    fun describe(purchase: Purchase): String =
        "${getProductId(purchase)} (order ${purchase.orderId}, state ${purchase.purchaseState})"
}
