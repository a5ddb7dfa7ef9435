/*
 * Optional face coordinates for four image variants, each read by Gson from its JSON key: huge,
 * xhuge, square and squareLarge.
 */
package ru.lorrevio.client.model.api.v6

import ru.lorrevio.client.model.api.IFace

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so any variant may be missing from the response.
 */
data class Face(
        @SerializedName("huge")
        override val hugeFaceCoords: Coordinate?,
        @SerializedName("xhuge")
        override val xHugeFaceCoords: Coordinate?,
        @SerializedName("square")
        override val squareFaceCoords: Coordinate?,
        @SerializedName("squareLarge")
        override val squareLargeFaceCoords: Coordinate?
) : IFace
