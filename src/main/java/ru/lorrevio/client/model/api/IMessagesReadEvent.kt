package ru.lorrevio.client.model.api

/**
 * Tells that the user readBy has read the messages sent to them.
 */
interface IMessagesReadEvent {
    val readBy: Long
}
