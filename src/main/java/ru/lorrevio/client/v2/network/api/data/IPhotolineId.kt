package ru.lorrevio.client.v2.network.api.data

/**
 * The data that PhotolineIdResponse carries.
 */
interface IPhotolineId : IApiData {
    val id: Long?

    val cometId: String?
}
