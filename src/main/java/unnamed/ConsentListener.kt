package unnamed

import ru.lorrevio.client.v2.controlles.callbacks.Callbacks

/**
 * The answer to rejecting the GDPR agreement or withdrawing consent (`GdprConsentController`):
 * done, the password is needed (the server answered "invalid password": none or a wrong one was
 * sent), or another error ([onError]).
 */
interface ConsentListener : Callbacks.ControllerCallback {

    fun onSuccess()

    fun onNeedPassword()
}
