/*
 * The messages, by id, removed from the chat with one contact.
 */
package ru.lorrevio.client.model.api

interface IRemoveMessagesEvent {

    val contactUserId: Long

    val removedMessagesIds: List<Long>

}
