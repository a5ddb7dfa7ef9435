/*
 * Wraps a call to the presenter's verifyPhone with a fixed info and progress flag, so it can be
 * run later as a function.
 */
package com.vk.auth.validation

import unnamed.PhoneValidationContract

internal class VerifyInfoCallback(
    private val info: VkValidatePhoneInfo,
    private val notifyUserAboutProgress: Boolean
) : (PhoneValidationContract) -> Unit {

    override fun invoke(presenter: PhoneValidationContract) {
        presenter.verifyPhone(
            info,
            notifyUserAboutProgress
        )
    }
}
