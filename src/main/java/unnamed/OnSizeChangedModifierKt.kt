/*
 * Wraps the callback in an OnSizeChangedElement and returns K0's result.
 */
package unnamed

import androidx.compose.ui.b

fun b.onSizeChanged(
    onSizeChanged: (PackedSize) -> Unit
): b {
    return this.K0(OnSizeChangedElement(onSizeChanged))
}
