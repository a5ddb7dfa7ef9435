/*
 * A modifier element that creates an OnPlacedNode holding the placement callback. On update it
 * swaps in the new callback rather than recreating the node.
 */
package unnamed

import androidx.compose.ui.layout.LayoutCoordinates

/**
 * Element carrying [OnPlacedNode]
 */
private class OnPlacedElement(
    val onPlaced: (LayoutCoordinates) -> Unit
) : ModifierNodeElement<OnPlacedNode>() {

    override fun create(): OnPlacedNode = OnPlacedNode(onPlaced)

    override fun update(node: OnPlacedNode) {
        node.onPlaced = onPlaced
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OnPlacedElement) return false

        // Elements are compared by identity, so a fresh lambda instance counts as a different
        // element.
        return onPlaced === other.onPlaced
    }

    override fun hashCode(): Int = onPlaced.hashCode()
}
