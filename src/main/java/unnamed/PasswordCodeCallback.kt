package unnamed

import ru.lorrevio.client.v2.controlles.callbacks.Callbacks

/**
 * The answer to checking the SMS code of a password restore: accepted ([onSuccess]) or malformed
 * ([onFormatError]); other errors go to onError.
 */
interface PasswordCodeCallback : Callbacks.ControllerCallback {
    fun onSuccess()

    fun onFormatError()
}
