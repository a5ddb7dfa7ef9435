package unnamed

/**
 * Callback that attaches a name to a NavigationStartPoint.
 */
interface NamedPointCallback {
    fun addNamedPoint(startPoint: NavigationStartPoint, name: String)
}
