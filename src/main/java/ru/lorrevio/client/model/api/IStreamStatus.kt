package ru.lorrevio.client.model.api

/**
 * A change of a stream's status: the state the stream is now in.
 */
interface IStreamStatus : IStreamContent {
    val status: StreamStatus
}
