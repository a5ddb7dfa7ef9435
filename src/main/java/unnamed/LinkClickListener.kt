package unnamed

/**
 * Callback invoked with the link object when a link in text is clicked.
 */
interface LinkClickListener {
    fun onLinkClick(link: androidx.compose.ui.text.f)
}
