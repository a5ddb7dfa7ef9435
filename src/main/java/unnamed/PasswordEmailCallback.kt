package unnamed

import ru.lorrevio.client.v2.controlles.callbacks.Callbacks

/**
 * The answer to restoring the password by e-mail: sent, a malformed address ([onFormatError]), or
 * an address that belongs to another kind of account ([onCrossError]); other errors go to onError.
 */
interface PasswordEmailCallback : Callbacks.ControllerCallback {
    fun onSuccess()

    fun onFormatError()

    fun onCrossError()
}
