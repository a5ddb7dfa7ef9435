package ru.lorrevio.client.model.api.v6

import ru.lorrevio.client.model.api.ICoordinate

import com.google.gson.annotations.SerializedName

/**
 * Integer x/y pair; being a data class it compares by value.
 */
data class Coordinate(
    @SerializedName("x")
    override val x: Int,
    @SerializedName("y")
    override val y: Int
) : ICoordinate
