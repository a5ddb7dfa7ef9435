/*
 * Request body with one birth date string, written from a private field under the key birthdate.
 */
package ru.lorrevio.client.v2.network.api.retrofit.request.v6

import com.google.gson.annotations.SerializedName

data class BirthdateVerificationRequest(
        @SerializedName("birthdate")
        private val birthDate: String
) : RetrofitRequestApi6()
