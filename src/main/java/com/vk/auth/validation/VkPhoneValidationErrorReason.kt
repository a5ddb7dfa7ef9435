package com.vk.auth.validation

/** Why a phone validation ended with an error. */
enum class VkPhoneValidationErrorReason {
    /** The user unlinked the phone from the account. */
    UNLINK,

    /** A request of the validation failed. */
    API
}
