package ru.lorrevio.client.v2.network.api.data

/**
 * The data that PhotolineAgeFilter carries.
 */
interface IPhotolineAgeFilter : IApiData {
    val range: PhotolineAgeRange

    val exactAge: Int
}
