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
        CUSTOM_ERROR,
        CONNECTION_LOST;

        /** This error as a throwable, with [customMessage] as its message when given. */
        fun createError(customMessage: String? = null): ClientError = ClientError(this, customMessage)
    }

    /** A client error [error] as the bridge reports a throwable. */
    class ClientError(val error: Client, message: String?) : Exception(message ?: error.name)
}
