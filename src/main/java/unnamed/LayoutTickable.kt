/*
 * Declares a time in milliseconds alongside a way to request layout.
 */
package unnamed

internal interface LayoutTickable {
    val timeMillis: Long
    fun requestLayout()
}
