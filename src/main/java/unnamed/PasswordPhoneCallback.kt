package unnamed

import ru.lorrevio.client.v2.controlles.callbacks.Callbacks

/**
 * The answer to restoring the password by phone: a code was sent by SMS ([onCodeRequested]), or
 * the phone belongs to another kind of account ([onCrossError]); other errors go to onError.
 */
interface PasswordPhoneCallback : Callbacks.ControllerCallback {
    fun onCodeRequested()

    fun onCrossError()
}
