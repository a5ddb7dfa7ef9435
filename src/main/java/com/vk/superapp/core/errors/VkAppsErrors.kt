package com.vk.superapp.core.errors

/** The errors that the browser's JS bridge reports back to a mini app. */
object VkAppsErrors {
    /** Errors of the client side: bad or missing parameters, a denied or unsupported call. */
    enum class Client {
        UNKNOWN_ERROR,
        MISSING_PARAMS,
        INVALID_PARAMS,
        USER_DENIED,
        ACCESS_DENIED,
        UNSUPPORTED_PLATFORM,
        INACTIVE_SCREEN,
        CUSTOM_ERROR
    }
}
