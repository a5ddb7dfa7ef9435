package ru.lorrevio.client.model.api.v6

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Country of the phone prefix list: its code, name and dialling prefix, and whether the server
 * marks it as the user's.
 */
data class Country(
        @JsonFieldName("countryCode") val countryCode: String,
        @JsonFieldName("name") val name: String,
        @JsonFieldName("prefix") val prefix: String,
        @JsonFieldName("isSelected") val isSelected: Boolean
)
