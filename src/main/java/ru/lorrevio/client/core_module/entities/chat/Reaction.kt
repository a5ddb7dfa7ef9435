package ru.lorrevio.client.core_module.entities.chat

/**
 * A reaction put on a chat message.
 */
interface Reaction {
    val id: Int
    val value: String
    val type: ReactionType

    enum class ReactionType {
        SYMBOL
    }
}
