package com.vk.auth.external

/** How the kit signs in to an external service: not at all, or through the service's sign-in (app or web). */
enum class VkExternalServiceAuthMethod {
    NONE,
    WEB
}
