/*
 * Carries only the nullable id of the user who read the message.
 */
package ru.lorrevio.client.model.api

interface IMessageOwnActionEvent {

    val readBy: Long?

}
