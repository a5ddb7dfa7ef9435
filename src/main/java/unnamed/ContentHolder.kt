/*
 * Mutable holder for an optional composable that takes a parameter of type P.
 */
package unnamed

import androidx.compose.runtime.Composable

internal class ContentHolder<P> {
    var content: (@Composable (P) -> Unit)? = null
}
