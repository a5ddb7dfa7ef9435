package unnamed

/**
 * Callers place the magnifier through update, which also sets the zoom, and control visibility
 * with show and dismiss.
 */
internal interface MagnifierHandle {

    /** Updates the source center, the magnifier center and the zoom of the magnifier. */
    fun update(sourceCenter: Offset, magnifierCenter: Offset, platformMagnifierZoom: Float)

    /** Provides a current center value */
    fun getCenter(): Offset

    /**
     * Shows the magnifier on the screen. Should be called when magnifier should appear on the
     * screen.
     */
    fun show()

    /**
     * Dismisses the magnifier from the screen. Should be called when magnifier should be removed
     * from the screen.
     */
    fun dismiss()
}
