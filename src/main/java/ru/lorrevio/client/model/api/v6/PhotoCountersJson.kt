package ru.lorrevio.client.model.api.v6

import unnamed.JsonName

/**
 * Both counters are nullable; absent values stay null rather than becoming zero.
 */
data class PhotoCountersJson(
        @JsonName("total")
        val total: Int?,
        @JsonName("adult")
        val adult: Int?
)
