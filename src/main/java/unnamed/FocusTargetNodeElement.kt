/*
 * Singleton modifier element that makes a new FocusTargetInteropNode for each node. update does
 * nothing, and equality is by identity with a fixed hash.
 */
package unnamed

import androidx.compose.ui.viewinterop.FocusTargetInteropNode

internal object FocusTargetNodeElement : ModifierNodeElement<FocusTargetInteropNode>() {
    override fun create(): FocusTargetInteropNode = FocusTargetInteropNode()

    override fun update(node: FocusTargetInteropNode) = Unit

    override fun hashCode(): Int = 1019320052

    override fun equals(other: Any?) = other === this
}
