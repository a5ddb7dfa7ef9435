package unnamed

interface EmbeddedFocusOwner {
    /**
     * The default does nothing, so implementers override it only when they need the notification.
     */
    fun focusTargetAvailable() {}

    val embeddedViewFocusRect: Rect2

    /**
     * @param direction represents the direction to move focus.
     */
    fun requestOwnerFocus_7o62pno(
        direction: androidx.compose.ui.focus.b,
        previouslyFocusedRect: Rect2?,
    ): Boolean

    fun clearOwnerFocus()

    fun moveFocusInChildren_3ESFkO8(direction: Int): Boolean
}
