/*
 * Only writes a debug log line when a filter save succeeds or fails; the success message and the
 * error details are not used.
 */
package ru.lorrevio.client.v3.mvp.streamlist

import ru.lorrevio.client.v2.controlles.callbacks.Callbacks.ApiCallback as ComplaintCallback
import unnamed.Logger
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo

class SettingsSaveCallback : ComplaintCallback {
    override fun onSuccess(successMessage: String?) {
        Logger.debug(this, "Save filtres success")
    }

    override fun onError(processErrorInfo: ProcessErrorInfo?) {
        Logger.debug(this, "Error while saving filters")
    }
}
