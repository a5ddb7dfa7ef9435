/*
 * Gson body pairing an SMS code with a phone number, both held as private strings.
 */
package ru.lorrevio.client.v2.network.api.retrofit.request.v6

import com.google.gson.annotations.SerializedName

class VerifySmsCodeRequest(
    @SerializedName("code") private val code: String,
    @SerializedName("phone") private val phone: String
) : RetrofitRequestApi6()
