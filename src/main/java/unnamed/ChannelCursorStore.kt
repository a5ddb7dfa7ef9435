package unnamed

/**
 * Cursors are keyed by channel name. getCursor returns a plain Long, so an unknown channel never
 * yields null.
 */
interface ChannelCursorStore {
    /**
     * Returns the last remembered cursor for the channel.
     */
    fun getCursor(channelName: String): Long

    /**
     * Remembers the cursor for the channel.
     */
    fun saveCursor(channelName: String, cursor: Long)
}
