/*
 * reCAPTCHA failures are IllegalStateException subtypes with fixed messages, so callers can match
 * them by sealed type.
 */
package ru.lorrevio.client.domain.captcha.google

sealed class RecaptchaError(message: String, cause: Throwable? = null) :
    IllegalStateException(message, cause) {
    class CreateClient : RecaptchaError("Error while creating reCAPTCHA client")

    class EmptyResultToken : RecaptchaError(
        "Seems like reCAPTCHA was " + "successfully passed, but there is no token received"
    )
}
