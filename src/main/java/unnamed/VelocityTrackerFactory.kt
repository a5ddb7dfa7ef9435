/*
 * Creates a new lyc on every call by constructing a.
 */
package unnamed

object VelocityTrackerFactory {
    fun create(): lyc {
        return androidx.compose.ui.input.pointer.util.a()
    }
}
