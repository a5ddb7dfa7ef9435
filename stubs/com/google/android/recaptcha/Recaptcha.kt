// Stand-in for Google's reCAPTCHA Enterprise client (com.google.android.recaptcha:recaptcha, served only outside
// Maven Central): only what GoogleCaptchaInteractor calls. No reCAPTCHA service can be reached, so creating a
// client always fails with RecaptchaException, which the interactor turns into a failed verification.
package com.google.android.recaptcha

import android.app.Application

class RecaptchaException(message: String) : Exception(message)

class RecaptchaAction private constructor(val action: String) {
    companion object {
        @JvmField
        val LOGIN = RecaptchaAction("login")
    }
}

interface RecaptchaClient {
    suspend fun execute(action: RecaptchaAction, timeout: Long = 10000L): Result<String>
}

object Recaptcha {
    @Suppress("UNUSED_PARAMETER")
    suspend fun fetchClient(application: Application, siteKey: String): RecaptchaClient {
        throw RecaptchaException("reCAPTCHA service is not available")
    }
}
