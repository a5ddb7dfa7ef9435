package ru.lorrevio.client.model.api

/**
 * The addresses a photo carousel shows a photo at.
 */
interface ICarouselPhoto {
    val id: Long
    val carouselHugePhotoUrl: String
    val carouselSquarePhotoUrl: String?
    val carouselXHugePhotoUrl: String?
}
