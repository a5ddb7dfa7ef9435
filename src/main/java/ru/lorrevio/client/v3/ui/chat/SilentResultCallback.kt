/*
 * Discards both the error and the success message of a string result callback, with each handler
 * returning Unit.
 */
package ru.lorrevio.client.v3.ui.chat

import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo
import unnamed.StringResultCallback

class SilentResultCallback : StringResultCallback {
    override fun onError(processErrorInfo: ProcessErrorInfo?) = Unit

    override fun onSuccess(successMessage: String) = Unit

}
