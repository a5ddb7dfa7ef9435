package unnamed

import ru.lorrevio.client.v2.controlles.callbacks.Callbacks

/**
 * The end of sending a message to a stream's chat: sent, stopped by a captcha the user must
 * pass first, or another error.
 */
interface StreamMessageCallback : Callbacks.ControllerCallback {
    fun onSuccess()

    fun onCaptchaRequired()
}
