/*
 * Describes the captcha provider to show, each variant carrying nullable keys or a URL.
 */
package ru.lorrevio.client.repository_module.captcha

sealed interface Captcha{

    data class RecaptchaV2(val siteKey : String?) : Captcha

    data class RecaptchaCloud(val siteKey : String?): Captcha

    data class SmartCaptcha(val siteKey : String?, val captchaUrl : String?): Captcha

}
