/*
 * Contract for a host that accepts composable content and can be deactivated.
 */
package unnamed

import androidx.compose.runtime.Composable

interface ComposeHost : ComposeHostBase {
    fun setContent(content: @Composable () -> Unit)
    fun deactivate()
}
