/*
 * Sharing-report callback whose handlers do nothing, so the report's success or failure never
 * reaches the user.
 */
package ru.lorrevio.client.v3.mvp.sharing

import ru.lorrevio.client.v2.controlles.callbacks.Callbacks.ApiSuccessCallback as CaptchaProcessCallback
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo

class ShareMethodCallback : CaptchaProcessCallback {
    override fun onSuccess() {}
    override fun onError(error: ProcessErrorInfo?) {}
}
