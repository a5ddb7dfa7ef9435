package unnamed

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.viewinterop.FocusGroupPropertiesNode

/**
 * Singleton modifier element that creates a FocusGroupPropertiesNode; equality is identity and the
 * hash is fixed, so every use compares as the same element.
 */
private object FocusGroupPropertiesElement : ModifierNodeElement<FocusGroupPropertiesNode>() {
    override fun create(): FocusGroupPropertiesNode = FocusGroupPropertiesNode()

    /**
     * There are no parameters to copy into an existing node.
     */
    override fun update(node: FocusGroupPropertiesNode) {}

    // Fixed hash for the singleton element
    override fun hashCode(): Int = -1929324230

    override fun equals(other: Any?): Boolean = other === this
}
