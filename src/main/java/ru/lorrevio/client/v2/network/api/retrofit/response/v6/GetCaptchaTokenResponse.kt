package ru.lorrevio.client.v2.network.api.retrofit.response.v6

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Every field defaults to null, so a response missing any key still constructs.
 */
data class GetCaptchaTokenResponse (
    @JsonFieldName("recaptchaV2Key") val recaptchaV2Key: String? = null,
    @JsonFieldName("smartCaptchaKey") val smartCaptchaKey: String? = null,
    @JsonFieldName("captchaUrl") val captchaUrl: String? = null,
    @JsonFieldName("captchaProvider") val captchaProvider: String? = null
): RetrofitResponseApi6()
