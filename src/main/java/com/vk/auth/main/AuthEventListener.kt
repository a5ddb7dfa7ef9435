package com.vk.auth.main

import com.vk.auth.api.models.AuthResult
import com.vk.auth.validation.VkPhoneValidationCompleteResult
import com.vk.auth.validation.VkPhoneValidationErrorReason

/** A sign-in callback that is also told of the kit's other events (phone validation, password check); it need not follow sign-ins. */
interface AuthEventListener : AuthCallback {

    override fun onAuth(authResult: AuthResult) = Unit

    fun onValidationComplete(result: VkPhoneValidationCompleteResult)

    fun onValidationError(reason: VkPhoneValidationErrorReason)

    /** The user closed the password check without passing it. */
    fun onPasswordCheckCancelled() = Unit
}
