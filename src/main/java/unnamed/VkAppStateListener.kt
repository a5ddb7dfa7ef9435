package unnamed

/** Told when a mini app is opened and closed, with the time of each in milliseconds. */
interface VkAppStateListener {
    fun onAppOpened(timestamp: Long)

    fun onAppClosed(timestamp: Long)
}
