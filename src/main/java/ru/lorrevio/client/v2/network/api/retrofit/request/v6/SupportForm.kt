/*
 * Gson writes each property under the JSON key in its @SerializedName, and callers may leave out
 * login to send its default.
 */
package ru.lorrevio.client.v2.network.api.retrofit.request.v6

import com.google.gson.annotations.SerializedName

data class SupportForm (
        @SerializedName("name") val name: String,
        @SerializedName("email") val email: String,
        @SerializedName("text") val text: String,
        @SerializedName("login") val login: String = ""
)
