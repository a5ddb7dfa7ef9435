package ru.lorrevio.client.captcha

import androidx.lifecycle.LiveData

/**
 * The captcha check: [verify] runs it once; [captchaResult] then gives true when the captcha was
 * passed and its token accepted by the server, false otherwise.
 */
interface ICaptchaViewModel {

    val captchaResult: LiveData<Boolean>

    fun verify()
}
