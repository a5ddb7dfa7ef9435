package ru.lorrevio.client.v2.network.api.retrofit.request.v6

import com.google.gson.annotations.SerializedName as t0a

/**
 * login defaults to an empty string, so callers may omit it.
 */
data class SupportForm (
        @t0a("name") val name: String,
        @t0a("email") val email: String,
        @t0a("text") val text: String,
        @t0a("login") val login: String = ""
)
