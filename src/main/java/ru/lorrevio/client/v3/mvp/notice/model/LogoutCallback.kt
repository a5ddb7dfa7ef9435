/*
 * Logs the result of a logout at warning level for all three outcomes, adding the message on
 * success and on logout error, while a processing error logs no detail from its info.
 */
package ru.lorrevio.client.v3.mvp.notice.model

import unnamed.LogoutCallback as BaseLogoutCallback
import unnamed.logWarning
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo

class LogoutCallback : BaseLogoutCallback {
    override fun onLogout(message: String) {
        logWarning(this, "Logout account success! Message $message")

    }

    override fun onLogoutError(message: String?) {
        logWarning(this, "Logout account fail! Message $message")
    }

    override fun onError(processErrorInfo: ProcessErrorInfo?) {
        logWarning(this, "Logout account fail!")
    }
}
