package ru.lorrevio.client.v2.network.api.retrofit.response.v6

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * JSON key "name" fills field, which can be null.
 */
data class CascadeNextFieldResponse(
        @JsonFieldName("name")
        val field: String?
) : RetrofitResponseApi6()
