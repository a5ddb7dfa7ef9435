/*
 * A reaction that replaces the one with oldReactionId; its type may be null.
 */
package ru.lorrevio.client.model.api

import ru.lorrevio.client.model.api.v5.chat.ReactionData

interface IReactionReplaceEvent : IReactionEvent {

    val oldReactionId: Int

    val type: ReactionData.Type?

    val value: String

    val createdAt: Long

}
