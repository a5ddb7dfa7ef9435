/*
 * Wraps one confirmation URL, read from the JSON key "d" and exposed as confirmationUrl through
 * IExternalConfirmationUrl.
 */
package ru.lorrevio.client.v2.network.api.retrofit.response.v6

import ru.lorrevio.client.v2.network.api.data.verification.IExternalConfirmationUrl
import com.google.gson.annotations.SerializedName

data class ExternalConfirmationUrlResponse(
    @SerializedName("d") override val confirmationUrl: String
) : RetrofitResponseApi6(), IExternalConfirmationUrl
