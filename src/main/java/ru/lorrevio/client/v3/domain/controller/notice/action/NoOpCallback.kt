/*
 * Accepts a string-result outcome and discards both the error and the success message, so callers
 * can ignore the result.
 */
package ru.lorrevio.client.v3.domain.controller.notice.action

import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo
import unnamed.StringResultCallback

class NoOpCallback : StringResultCallback {
    override fun onError(processErrorInfo: ProcessErrorInfo?) {
    }

    override fun onSuccess(successMessage: String?) {
    }

}
