package unnamed

import ru.lorrevio.client.v2.controlles.callbacks.Callbacks

/**
 * The answer to a request on one photo (delete, undelete): done, or not applied because the photo
 * is no longer there ([onCancelled]); other errors go to onError.
 */
interface PhotoCallback : Callbacks.ControllerCallback {
    fun onSuccess()

    fun onCancelled()
}
