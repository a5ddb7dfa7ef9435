/*
 * Describes a LazyLayoutSemanticsModifierNode through five inputs. create builds the node from
 * them, and update pushes them into an existing node through s3. equals decides whether a new
 * element counts as changed, and Compose calls update when it does. hashCode combines the same
 * five fields in the same order, so the two stay consistent.
 */
package unnamed

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.lazy.layout.LazyLayoutSemanticsModifierNode
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider

/**
 * Node element that creates and updates a [LazyLayoutSemanticsModifierNode].
 */
private class LazyLayoutSemanticsElement(
    val itemProvider: () -> LazyLayoutItemProvider,
    val state: ScrollLayoutInfo,
    val orientation: Orientation,
    val userScrollEnabled: Boolean,
    val reverseScrolling: Boolean
) : ModifierNodeElement<LazyLayoutSemanticsModifierNode>() {

    override fun create() = LazyLayoutSemanticsModifierNode(
        itemProvider,
        state,
        orientation,
        userScrollEnabled,
        reverseScrolling
    )

    override fun update(node: LazyLayoutSemanticsModifierNode) = node.s3(
        itemProvider,
        state,
        orientation,
        userScrollEnabled,
        reverseScrolling
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LazyLayoutSemanticsElement) return false

        // The item provider lambda is compared by identity, so a new lambda instance makes two
        // elements unequal even when it returns the same provider.
        if (itemProvider !== other.itemProvider) return false
        if (state != other.state) return false
        if (orientation != other.orientation) return false
        if (userScrollEnabled != other.userScrollEnabled) return false
        if (reverseScrolling != other.reverseScrolling) return false

        return true
    }

    override fun hashCode(): Int {
        // Uses a 31-multiplier combination over the fields in the same order as equals.
        var result = itemProvider.hashCode()
        result = 31 * result + state.hashCode()
        result = 31 * result + orientation.hashCode()
        result = 31 * result + userScrollEnabled.hashCode()
        result = 31 * result + reverseScrolling.hashCode()
        return result
    }
}
