package ru.lorrevio.client.core_module.comet

/**
 * Whether the items that a channel subscription receives move the channel's stored cursor.
 */
enum class ChannelCursorImpactType {
    /** Each item stores the larger of its cursor and the stored one. */
    UPDATE,

    /** The stored cursor is left as it is. */
    NONE
}
