package ru.lorrevio.client.model.api

/**
 * How many viewers a stream has, and the viewer who has just joined or left it.
 */
interface IStreamViewersInfo : IStreamContent {
    val total: Int
    val viewer: IStreamUserProfileFull
    val isJoined: Boolean
}
