/*
 * Logs the outcome of a logout started by LockUserViewModel under that class's tag and changes no
 * state. Both error paths go to Logger2, and success goes to Logger.
 */
package ru.lorrevio.client.v3.mvp.lockuser.model

import unnamed.Logger
import unnamed.Logger2
import unnamed.LogoutCallback as BaseLogoutCallback
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo

class LogoutCallback : BaseLogoutCallback {

    override fun onLogoutError(error: String?) {
        Logger2.error(LockUserViewModel.TAG, "On Logout error: $error")
    }

    override fun onError(error: ProcessErrorInfo?) {
        // The !! throws a NullPointerException when no error info is passed.
        Logger2.error(LockUserViewModel.TAG, "On Logout unknown error: ${error!!}")
    }

    override fun onLogout(logoutMessage: String) {
        Logger.info(LockUserViewModel.TAG, "On Logout complete: $logoutMessage")
    }

}
