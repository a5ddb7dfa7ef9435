package ru.lorrevio.client.core_module.verification

/**
 * A verification method that asks for the account password before it opens. Screens pass it to
 * each other by ordinal.
 */
enum class PasswordVerificationVendor {
    FACEBOOK,
    VK_CONNECT,
    TELEGRAM,
    VIBER,
    WHATSAPP,
    PHONE,
    YANDEX
}
