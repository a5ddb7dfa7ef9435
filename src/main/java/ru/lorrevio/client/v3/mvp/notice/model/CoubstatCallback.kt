/*
 * Logs the outcome of sending an analytics event: success at verbose level, and failure under the
 * "UniNotice" debug group; the error info passed to onError is not read.
 */
package ru.lorrevio.client.v3.mvp.notice.model

import unnamed.StringResultCallback
import unnamed.logDebugGroup
import unnamed.logVerbose
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo

class CoubstatCallback : StringResultCallback {
    override fun onSuccess(successMessage: String?) {
        logVerbose(
            this, "Coubstat event successfully sent"
        )
    }
    override fun onError(processErrorInfo: ProcessErrorInfo?) {
        logDebugGroup(this, "UniNotice", "Failed to send coubstat event")
    }
}
