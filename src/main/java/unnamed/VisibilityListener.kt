package unnamed

/**
 * Слушатель событий видимости.
 */
interface VisibilityListener {

    /**
     * Called when the observed content becomes visible.
     */
    fun onShow()

    /**
     * Called when it becomes hidden.
     */
    fun onHide()
}
