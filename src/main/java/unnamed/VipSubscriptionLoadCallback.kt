package unnamed

import ru.lorrevio.client.v2.controlles.callbacks.Callbacks

/**
 * Receives the VIP subscription showcase with its tariffs
 * (ServiceSalesController.getVipSubscriptionShowcase), or onNotAvailable when the server has no
 * subscription for this user (error code 1675752), or the error.
 */
interface VipSubscriptionLoadCallback : Callbacks.ControllerCallback {

    fun onLoaded(showcase: VipSubscriptionShowcase)

    fun onNotAvailable()
}
