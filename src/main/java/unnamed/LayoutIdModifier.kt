/*
 * Modifier node that attaches a mutable layout id to a child.
 */
package unnamed

import androidx.compose.ui.Modifier

internal class LayoutIdModifier(
    override var layoutId: Any?
) : Modifier.Node(), ParentDataModifier, LayoutIdHolder {
    /**
     * Returns itself and discards the incoming parentData.
     */
    override fun modifyParentData(density: Density, parentData: Any?): Any = this
}
