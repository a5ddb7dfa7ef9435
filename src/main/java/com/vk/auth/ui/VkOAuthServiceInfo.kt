package com.vk.auth.ui

import com.vk.auth.oauth.VkOAuthService

/** The services that the sign-in screens show a button for. */
enum class VkOAuthServiceInfo(val oAuthService: VkOAuthService) {
    MAILRU(VkOAuthService.MAILRU);

    companion object {
        /** The button of [service], or null when the screens show none for it. */
        fun fromService(service: VkOAuthService): VkOAuthServiceInfo? =
            entries.firstOrNull { it.oAuthService == service }
    }
}
