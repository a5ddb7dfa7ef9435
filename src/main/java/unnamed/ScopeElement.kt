/*
 * Adds an applyTo step that runs with ElementScope as its receiver.
 */
package unnamed

interface ScopeElement : androidx.compose.ui.b.b_2 {
    fun ElementScope.applyTo()
}
