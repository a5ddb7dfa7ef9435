package ru.lorrevio.client.model.api.v6

import com.google.gson.annotations.SerializedName

/**
 * Integer x/y pair; being a data class it compares by value.
 */
data class Coordinate(
    @SerializedName("x")
    val x: Int,
    @SerializedName("y")
    val y: Int
)
