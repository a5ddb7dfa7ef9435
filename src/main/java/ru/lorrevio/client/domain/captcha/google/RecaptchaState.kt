/*
 * A reCAPTCHA check is in one of two singleton states: in progress or passed.
 */
package ru.lorrevio.client.domain.captcha.google

sealed class RecaptchaState {

    data object InProgress : RecaptchaState()

    data object Success : RecaptchaState()
}
