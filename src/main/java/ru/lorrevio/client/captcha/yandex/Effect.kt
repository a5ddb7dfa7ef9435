/*
 * One-shot actions the captcha view model sends to its screen.
 */
package ru.lorrevio.client.captcha.yandex

sealed class Effect {
    data object ShowLogoutDialog : Effect()
    data object CaptchaSuccess : Effect()
    data object OpenSupport : Effect()
}
