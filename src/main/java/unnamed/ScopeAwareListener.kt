/*
 * Adds attachScope, which receives a ModifierScope.
 */
package unnamed

interface ScopeAwareListener : androidx.compose.ui.b.b_2 {
    fun attachScope(scope: ModifierScope)
}
