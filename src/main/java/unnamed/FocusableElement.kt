/*
 * A Compose modifier element that creates a FocusableNode from an interaction source. Two elements
 * with equal sources are treated as equal.
 */
package unnamed

import androidx.compose.foundation.FocusableNode

internal class FocusableElement(private val interactionSource: InteractionSource?) :
    ModifierNodeElement<FocusableNode>() {
    override fun create(): FocusableNode = FocusableNode(interactionSource)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FocusableElement) return false
        if (interactionSource != other.interactionSource) return false
        return true
    }

    override fun update(node: FocusableNode) {
        node.B3(interactionSource)
    }

    /**
     * A null source hashes to 0, which matches equals comparing the source alone.
     */
    override fun hashCode(): Int {
        return interactionSource.hashCode()
    }
}
