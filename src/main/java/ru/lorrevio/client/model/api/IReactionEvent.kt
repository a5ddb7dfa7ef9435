/*
 * Identifies a reaction by message uuid, user id and reaction id.
 */
package ru.lorrevio.client.model.api

interface IReactionEvent {

    val messageUuid: String

    val userId: Long

    val reactionId: Int

}
