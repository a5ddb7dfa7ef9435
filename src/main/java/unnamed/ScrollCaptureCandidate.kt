/*
 * Holds a semantics node with its depth, its viewport bounds in the window and its coordinates.
 * toString prints all four.
 */
package unnamed

import androidx.compose.ui.semantics.SemanticsNode

internal class ScrollCaptureCandidate(
    val node: SemanticsNode,
    val depth: Int,
    val viewportBoundsInWindow: w19,
    val coordinates: aj9
) {
    override fun toString(): String {
        return "ScrollCaptureCandidate(node=$node, depth=$depth, " +
            "viewportBoundsInWindow=$viewportBoundsInWindow, coordinates=$coordinates)"
    }
}
