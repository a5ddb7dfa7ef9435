package ru.lorrevio.client.v3.ui.restore

/**
 * How the password is restored: through the e-mail or the phone number entered as login.
 */
enum class RestorePasswordMethod {
    EMAIL,
    PHONE
}
