package unnamed

class ChannelCursorStorage(private val channelSource: ChannelCursorStore) :
    ChannelCursorStore2 {

    override fun saveCursor(channelName: String, cursor: Long) {
        channelSource.saveCursor(channelName, cursor)
    }

    override fun getCursor(channelName: String): Long {
        return channelSource.getCursor(channelName)
    }
}
