/*
 * Narrows the wider AuthVendor set to the three messenger vendors, resolving one from an
 * AuthVendor value or from a constant name and returning null for anything else.
 */
package ru.lorrevio.client.v3.ui.socialauth

import ru.lorrevio.client.v2.domain.social.AuthVendor

enum class MessengerAuthVendor {

    VIBER,
    TELEGRAM,
    WHATSAPP;

    companion object {
        fun fromAuthVendor(authVendor: AuthVendor?): MessengerAuthVendor? {
            return when (authVendor) {
                AuthVendor.WHATSAPP -> WHATSAPP
                AuthVendor.VIBER -> VIBER
                AuthVendor.TELEGRAM -> TELEGRAM
                // Each non-messenger vendor is listed explicitly, so a new AuthVendor constant
                // breaks compilation here until it is mapped.
                AuthVendor.GOOGLE,
                AuthVendor.INSTAGRAM,
                AuthVendor.FACEBOOK,
                AuthVendor.MAILRU,
                AuthVendor.ODNOKLASSNIKI,
                AuthVendor.YANDEX,
                AuthVendor.VK_CONNECT,
                AuthVendor.VKONTAKTE, AuthVendor.VK_ID,
                null -> null
            }
        }

        fun fromName(name: String?): MessengerAuthVendor? {
            // Matching is exact and case-sensitive, so "telegram" or null yields null.
            return values().firstOrNull { it.name == name }
        }
    }
}
