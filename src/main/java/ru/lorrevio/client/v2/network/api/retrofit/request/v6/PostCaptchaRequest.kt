/*
 * Both captcha tokens default to null, so callers can pass either one alone by named argument.
 */
package ru.lorrevio.client.v2.network.api.retrofit.request.v6

import com.google.gson.annotations.SerializedName

data class PostCaptchaRequest(
        @SerializedName("gRecaptchaResponse")
        private val recaptchaToken: String? = null,
        @SerializedName("smartToken")
        private val smartCaptchaToken: String? = null
): RetrofitRequestApi6()
