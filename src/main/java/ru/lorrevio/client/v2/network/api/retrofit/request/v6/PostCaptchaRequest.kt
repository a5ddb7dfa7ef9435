package ru.lorrevio.client.v2.network.api.retrofit.request.v6

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Both tokens default to null, so a caller can pass only the one captcha token it has. The
 * property names differ from the keys "gRecaptchaResponse" and "smartToken".
 */
data class PostCaptchaRequest(
        @JsonFieldName("gRecaptchaResponse")
        private val recaptchaToken: String? = null,
        @JsonFieldName("smartToken")
        private val smartCaptchaToken: String? = null
): RetrofitRequestApi6()
