/*
 * One-shot events the captcha screen reacts to: success, logout confirmation, support.
 */
package ru.lorrevio.client.captcha.google

sealed class GoogleCaptchaSideEffect {
    data object CaptchaSuccess : GoogleCaptchaSideEffect()
    data object ShowLogoutDialog : GoogleCaptchaSideEffect()
    data object OpenSupport : GoogleCaptchaSideEffect()
}
