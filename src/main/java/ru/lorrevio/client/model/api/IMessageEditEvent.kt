/*
 * Edit of message messageId from senderId, with newText as its new text.
 */
package ru.lorrevio.client.model.api

interface IMessageEditEvent {

    val senderId: Long

    val messageId: Long

    val newText: String

}
