/*
 * Turns a numeric verification method code into a messenger vendor and returns null for any code
 * other than 4, 5 or 7, so callers must handle unrecognised types.
 */
package ru.lorrevio.client.core_module.verification

enum class MessengerVerificationVendor {
    TELEGRAM,
    VIBER,
    WHATSAPP;

    companion object {
        // Коды способов верификации: 4 - Telegram, 5 - Viber, 7 - WhatsApp
        fun fromVerificationType(verificationMethodType: Int): MessengerVerificationVendor? {
            return when (verificationMethodType) {
                4 -> MessengerVerificationVendor.TELEGRAM
                5 -> MessengerVerificationVendor.VIBER
                7 -> MessengerVerificationVendor.WHATSAPP
                else -> null
            }
        }
    }
}
