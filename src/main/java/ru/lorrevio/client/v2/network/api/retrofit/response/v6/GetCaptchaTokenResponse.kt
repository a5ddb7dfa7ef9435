/*
 * Captcha settings from the server: a provider string plus a reCAPTCHA v2 key, a SmartCaptcha key
 * and a captcha URL, each nullable with a null default, so any subset may be present.
 */
package ru.lorrevio.client.v2.network.api.retrofit.response.v6

import com.google.gson.annotations.SerializedName

data class GetCaptchaTokenResponse (
    @SerializedName("recaptchaV2Key") val recaptchaV2Key: String? = null,
    @SerializedName("smartCaptchaKey") val smartCaptchaKey: String? = null,
    @SerializedName("captchaUrl") val captchaUrl: String? = null,
    @SerializedName("captchaProvider") val captchaProvider: String? = null
): RetrofitResponseApi6()
