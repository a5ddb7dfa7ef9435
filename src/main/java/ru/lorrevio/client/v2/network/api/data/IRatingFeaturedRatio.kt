package ru.lorrevio.client.v2.network.api.data

/**
 * The rating of a featured photo: its ratio, which the featured-photo list compares to find the
 * best-rated photo.
 */
interface IRatingFeaturedRatio : IApiData {
    val ratio: Double
}
