package com.vk.auth.oauth

/** The accounts of other services that the sign-in kit offers to sign in with. */
enum class VkOAuthService {
    VK,
    FAKE_VK,
    MAILRU;

    companion object {
        /** The service named [name] (its constant's name, any case); null for a name that is none. */
        fun fromServiceName(name: String): VkOAuthService? =
            entries.firstOrNull { it.name.equals(name.trim(), ignoreCase = true) }
    }
}
