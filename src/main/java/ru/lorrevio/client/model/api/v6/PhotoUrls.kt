/*
 * Gson model of one photo's URL set. It serves both as IPhotoUrlsFull, through its constructor
 * fields, and as ICarouselPhoto, whose getters reuse huge, squareLarge and xHuge.
 */
package ru.lorrevio.client.model.api.v6

import ru.lorrevio.client.model.api.ICarouselPhoto
import ru.lorrevio.client.model.api.IPhotoUrlsFull

import com.google.gson.annotations.SerializedName
import unnamed.nullIfEmpty

class PhotoUrls(
        @SerializedName("id")
        override val id: Long,
        @SerializedName("aid")
        override val anketaId: Long,
        @SerializedName("square")
        override val square: String,
        @SerializedName("squareLarge")
        override val squareLarge: String,
        @SerializedName("squareSmall")
        override val squareSmall: String,
        @SerializedName("huge")
        override val huge: String,
        @SerializedName("xHuge")
        override val xHuge: String?
) : IPhotoUrlsFull, ICarouselPhoto {

    override val carouselHugePhotoUrl: String
        get() = huge

    override val carouselSquarePhotoUrl: String
        get() = squareLarge

    override val carouselXHugePhotoUrl: String?
        get() = xHuge

    /**
     * Takes the first candidate for which nullIfEmpty does not yield null, checking square, then
     * squareSmall, then squareLarge. If all three yield null it returns huge as is, without any
     * check.
     */
    override val photo: String
        get() = square.nullIfEmpty() ?: squareSmall.nullIfEmpty() ?: squareLarge.nullIfEmpty() ?: huge
}
