/*
 * Closed set of captcha client failures, thrown as illegal-state exceptions so callers can match
 * them exhaustively.
 */
package ru.lorrevio.client.captcha.yandex

sealed class SmartCaptchaError(
    message: String,
    cause: Throwable? = null
) : IllegalStateException(message, cause) {

    class CreateClient : SmartCaptchaError("Error while creating Yandex Smart captcha client")

    class HttpError(message: String) : SmartCaptchaError(message)
}
