package ru.lorrevio.client.model.api.v6

import unnamed.JsonFieldName

/**
 * All three counts are nullable, so callers must handle absent values.
 */
class PhotoCounters constructor(
        @JsonFieldName("id")
        val id: Int?,
        @JsonFieldName("total")
        val total: Int?,
        @JsonFieldName("adult")
        val adult: Int?
)
