package unnamed

import ru.lorrevio.client.v2.controlles.callbacks.Callbacks

/**
 * The caller's callback of an auth-state check after a push registration (PostAuthNavigator):
 * StartPointCallback hands it the message of a valid session ([onMessage]) and the check's error
 * (ControllerCallback's onError); an invalid session reopens the start point instead.
 */
interface AuthCallback : Callbacks.ControllerCallback {

    fun onMessage(message: String?)
}
