package unnamed

import ru.lorrevio.client.v2.controlles.callbacks.Callbacks

/**
 * The callback of a horoscope order request (HoroscopeController): the order page's URL, or
 * [Callbacks.ControllerCallback.onError].
 */
interface OrderCallback : Callbacks.ControllerCallback {

    fun onOrderUrlLoaded(url: String?)
}
