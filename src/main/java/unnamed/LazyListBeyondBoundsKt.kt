/*
 * Returns zero as the number of items laid out beyond visible bounds.
 */
package unnamed

import androidx.compose.runtime.Composable

@Composable
fun defaultLazyListBeyondBoundsItemCount(): Int {
    return 0
}
