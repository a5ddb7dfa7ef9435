package unnamed

import ru.lorrevio.client.v2.controlles.callbacks.Callbacks

/**
 * The answer to a request for a URL to open (the partner integration link built from a token);
 * errors go to onError.
 */
interface UrlCallback : Callbacks.ControllerCallback {
    fun onUrl(url: String)
}
