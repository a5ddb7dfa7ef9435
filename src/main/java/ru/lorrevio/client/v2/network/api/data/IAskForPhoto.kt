package ru.lorrevio.client.v2.network.api.data

/**
 * The data that AskForPhotoResponse carries.
 */
interface IAskForPhoto : IApiData {
    val showUploader: Boolean

    val timeRepeat: Int
}
