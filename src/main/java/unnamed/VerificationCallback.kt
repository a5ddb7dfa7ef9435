package unnamed

import ru.lorrevio.client.v2.controlles.callbacks.Callbacks

/**
 * The outcome of the user's verification check after registration (RegistrationViewModel): the
 * check passed ([onVerificationSuccess]), was not needed ([onVerificationSkipped]), or failed
 * (ControllerCallback's onError).
 */
interface VerificationCallback : Callbacks.ControllerCallback {

    fun onVerificationSuccess()

    fun onVerificationSkipped()
}
