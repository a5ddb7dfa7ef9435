package com.vk.auth.validation

/** How a phone validation ended without an error. */
sealed class VkPhoneValidationCompleteResult {

    /** The user put the confirmation off. */
    data object Skip : VkPhoneValidationCompleteResult()
}
