/*
 * Modifier element that builds an OffsetModifierNode from offset and rtlAware, and on update hands
 * both to the existing node instead of creating a new one.
 */
package unnamed

import androidx.compose.ui.unit.Density

internal class OffsetPxModifier(
    val offset: Density.() -> IntOffset,
    val rtlAware: Boolean,
    val inspectorInfo: InspectorInfo.() -> Unit
) : ModifierNodeElement2<OffsetModifierNode>(
) {
    override fun create() = OffsetModifierNode(offset, rtlAware)

    override fun update(node: OffsetModifierNode) {
        node.updateOffset(offset, rtlAware)
    }

    override fun equals(other: Any?): Boolean {
        val otherModifier = other as? OffsetPxModifier ?: return false
        // Lambdas are compared by identity, so a new lambda instance counts as a different
        // modifier.
        return offset === otherModifier.offset && rtlAware == otherModifier.rtlAware
    }

    override fun hashCode(): Int = offset.hashCode() * 31 + rtlAware.hashCode()

    override fun toString(): String = "OffsetPxModifier(offset=$offset, rtlAware=$rtlAware)"
}
