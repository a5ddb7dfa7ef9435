package ru.lorrevio.client.model.api.v6

import unnamed.JsonFieldName

/**
 * Integer x/y pair; being a data class it compares by value.
 */
internal data class CoordinateDto(
    @JsonFieldName("x")
    val x: Int,
    @JsonFieldName("y")
    val y: Int
)
