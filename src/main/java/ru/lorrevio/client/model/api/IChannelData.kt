package ru.lorrevio.client.model.api

/**
 * One event received on a comet channel.
 */
interface IChannelData {
    val action: String?
    val content: IChannelContent?
    val cursor: Long
    val identity: String?
    val key: String?
    val lifetime: Int
    val limit: Int
    val name: String?
}
