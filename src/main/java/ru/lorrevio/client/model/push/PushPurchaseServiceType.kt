package ru.lorrevio.client.model.push

/**
 * The paid service that a purchase push reports (its "service" value), with the product service
 * that the showcases name it by ("vip", "topup"): the payment update extra carries the latter.
 */
enum class PushPurchaseServiceType(val serviceType: String, val productService: String) {
    SERVICE_VIP("vip", "vip"),
    SERVICE_COINS("coins", "topup");

    companion object {
        /**
         * The product service of the push's service name; null for a name that no service has.
         */
        @JvmStatic
        fun getProductService(serviceType: String?): String? =
            values().firstOrNull { it.serviceType == serviceType }?.productService
    }
}
