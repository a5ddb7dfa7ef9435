package ru.lorrevio.client.model.api

/**
 * The contact with this sender id is typing.
 */
interface IMessageTypeEvent {

    val senderId: Long

}
