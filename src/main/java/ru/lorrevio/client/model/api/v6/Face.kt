package ru.lorrevio.client.model.api.v6

import ru.lorrevio.client.model.api.IFace

import unnamed.JsonName

/**
 * Each of the four size variants is nullable and may be missing on its own.
 */
data class Face(
        @JsonName("huge")
        override val hugeFaceCoords: Coordinate?,
        @JsonName("xhuge")
        override val xHugeFaceCoords: Coordinate?,
        @JsonName("square")
        override val squareFaceCoords: Coordinate?,
        @JsonName("squareLarge")
        override val squareLargeFaceCoords: Coordinate?
) : IFace
