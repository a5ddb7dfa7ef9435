/*
 * Sends one verification code string as the JSON field "code". Gson still serializes the property
 * even though it is private.
 */
package ru.lorrevio.client.v2.network.api.retrofit.request.v6

import com.google.gson.annotations.SerializedName

data class CodeVerificationRequest(@SerializedName("code") private val code: String) : RetrofitRequestApi6()
