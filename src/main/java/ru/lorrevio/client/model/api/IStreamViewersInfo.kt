package ru.lorrevio.client.model.api

/**
 * How many viewers a stream has.
 */
interface IStreamViewersInfo : IStreamContent {
    val total: Int
}
