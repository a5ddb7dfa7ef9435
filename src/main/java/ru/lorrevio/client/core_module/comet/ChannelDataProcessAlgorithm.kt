package ru.lorrevio.client.core_module.comet

/**
 * How the items of a comet channel are let through against the cursor stored for that channel.
 */
enum class ChannelDataProcessAlgorithm {
    /** The channel is subscribed from its stored cursor; every item that then arrives passes. */
    RESTRICT_ON_CONNECT,

    /** The channel is subscribed from its stored cursor and only items above that cursor pass. */
    RESTRICT_ALL;

    /**
     * Whether the channel is subscribed from its stored cursor; both algorithms restrict by it.
     */
    fun useCursor(): Boolean = true
}
