package ru.lorrevio.client.model.api.v6.complaint

import unnamed.JsonFieldName

/**
 * Every field is nullable; cause is numeric while type stays a string.
 */
data class ExistingComplaint(
    @JsonFieldName("date")
    val date: String?,
    @JsonFieldName("type")
    val type: String?,
    @JsonFieldName("cause")
    val cause: Int?,
    @JsonFieldName("text")
    val text: String?
)
