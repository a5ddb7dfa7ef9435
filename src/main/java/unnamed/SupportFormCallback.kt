package unnamed

import ru.lorrevio.client.v2.controlles.callbacks.Callbacks

/**
 * The end of sending the support form: sent, fields the server rejected, too many requests, or
 * another error.
 */
interface SupportFormCallback : Callbacks.ControllerCallback {
    fun onSuccess()

    /** The names of the fields the server found invalid ("name", "email", ...). */
    fun onFieldsError(fields: Array<String>?)

    fun onTooManyRequests()
}
