/*
 * Receives the outcome of sending one analytics event and only logs it, verbose on success and
 * debug on failure, with no retry or other effect.
 */
package ru.lorrevio.client.v3.ui.geo.restrictions

import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo
import unnamed.StringResultCallback
import unnamed.logDebug
import unnamed.logVerbose

class CoubstatCallback : StringResultCallback {
    override fun onSuccess(successMessage: String) {
        logVerbose(this, "Coubstat notified")
    }

    override fun onError(processErrorInfo: ProcessErrorInfo?) {
        logDebug(this, "Failed to notify Coubstat")
    }
}
