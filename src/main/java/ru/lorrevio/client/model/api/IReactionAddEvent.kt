/*
 * Reaction event that adds an optional type, a value and a creation time.
 */
package ru.lorrevio.client.model.api

import ru.lorrevio.client.model.api.v5.chat.ReactionData

interface IReactionAddEvent : IReactionEvent {

    val type: ReactionData.Type?

    val value: String

    val createdAt: Long

}
