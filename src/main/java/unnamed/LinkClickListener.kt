package unnamed

/**
 * Callback invoked with the link's index when a link in text is clicked.
 */
interface LinkClickListener {
    fun onLinkClick(index: Int)
}
