// Stand-in for the sign-in kit's handler of sign-in errors (it opens the kit's screens that resolve an
// error with the user: a deactivated or banned account, a needed sign-up or validation; the sign-in kit
// is not rebuilt and those screens are absent). It handles no error, so each one goes back to its caller.
package com.vk.superapp.browser.internal.bridges.js.features

import androidx.fragment.app.FragmentActivity
import com.vk.auth.api.models.AuthResult
import com.vk.auth.main.VkAuthMetaInfo

class AuthErrorHandler(
    private val activity: FragmentActivity,
    private val onAuth: (AuthResult) -> Unit,
) {
    /** Whether a screen took [error] over; none does. */
    fun handleError(error: Throwable, authMetaInfo: VkAuthMetaInfo, onSuccess: (AuthResult) -> Unit, onCancel: () -> Unit): Boolean = false
}
