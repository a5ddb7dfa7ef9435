/*
 * Event contract: the target's id and its grouped icebreaker messages.
 */
package ru.lorrevio.client.model.api.v6

interface IIcebreakerCompleteEvent {
    val targetId: Long
    val messages: IIcebreakerMessages
}
