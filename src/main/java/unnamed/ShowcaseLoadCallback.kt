package unnamed

import ru.lorrevio.client.v2.controlles.callbacks.Callbacks

/**
 * Receives the gifts showcase with its tariffs (ServiceSalesController.getGiftsShowcase), or
 * onUnavailable when the server refuses gifts to this user (error codes 1675745, 1675754,
 * 1675755), or the error.
 */
interface ShowcaseLoadCallback : Callbacks.ControllerCallback {

    fun onLoaded(showcase: Showcase)

    fun onUnavailable()
}
