package unnamed

import ru.lorrevio.client.v2.controlles.callbacks.Callbacks

/**
 * The answer to a check of the session (AuthApi.checkAuthState): still valid, no longer valid, or
 * onError when the check itself failed.
 */
interface AuthStateCallback : Callbacks.ControllerCallback {

    fun onSessionValid(error: String?)

    fun onSessionInvalid(error: String?)
}
