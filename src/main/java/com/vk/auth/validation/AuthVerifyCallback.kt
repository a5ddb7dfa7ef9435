/*
 * Wraps a call to the presenter's verifyAuthPhone with fixed isAuth, appId and progress flag, so
 * it can be run later as a function.
 */
package com.vk.auth.validation

import unnamed.PhoneValidationContract

internal class AuthVerifyCallback(
    private val isAuth: Boolean,
    private val appId: Long?,
    private val notifyUserAboutProgress: Boolean
) : (PhoneValidationContract) -> Unit {

    override fun invoke(presenter: PhoneValidationContract) {
        presenter.verifyAuthPhone(
            isAuth,
            appId,
            notifyUserAboutProgress
        )
    }
}
