// Stand-in for the VK API client's orders methods (the VK API server, not available to this build):
// orders.getDiscount makes a call that fails when run (see ApiMethodCall), so no discount is ever
// returned.
package unnamed

class OrdersService {
    fun ordersGetDiscount() = ApiMethodCall<OrdersDiscount>("orders.getDiscount", emptyMap())
}

/** The VK API's answer to orders.getDiscount; the stand-in above never yields one. */
class OrdersDiscount
