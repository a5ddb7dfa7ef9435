/*
 * Modifier element for hover handling: create builds a HoverableNode from the interaction source,
 * and update hands a new source to an existing node instead of replacing the node.
 */
package unnamed

import androidx.compose.foundation.HoverableNode

private class HoverableElement(
    private val interactionSource: HoverInteractionSource
) : ModifierElement<HoverableNode>() {
    override fun create() = HoverableNode(interactionSource)

    override fun update(node: HoverableNode) {
        node.updateInteractionSource(interactionSource)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HoverableElement) return false

        if (other.interactionSource != interactionSource) return false

        return true
    }

    /**
     * Equality and the hash both rest on interactionSource alone, so equal elements always hash
     * alike.
     */
    override fun hashCode(): Int {
        return interactionSource.hashCode() * 31
    }
}
