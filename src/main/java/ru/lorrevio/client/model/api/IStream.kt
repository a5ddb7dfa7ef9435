package ru.lorrevio.client.model.api

import ru.lorrevio.client.db_module.stream.StreamUserImpl

/**
 * A stream of the stream list as it is kept on the device.
 */
interface IStream {
    val id: Int
    val viewersCount: Int
    val commentsCount: Int
    val createdAt: Long
    val profileAuthor: StreamUserImpl?
    val backgroundUrl: String?
    val duration: Int
}
