// Stand-in for the sign-in kit's phone validation tracker (it sends the validation's results to VK's
// stat servers, not rebuilt): nothing is sent or recorded.
package com.vk.auth.validation.internal

object PhoneValidationTracker {

    fun trackUnlinkSuccess() = Unit

    fun trackConfirmSuccess() = Unit
}
