/*
 * Modifier node that hands itself over as parent data and ignores any incoming value, so the
 * parent layout reads alignment and matchParentSize from it.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Density

class BoxChildDataNode(
    var alignment: Alignment,
    var matchParentSize: Boolean
) : Modifier.Node(), ParentDataModifier {
    override fun Density.modifyParentData(parentData: Any?) = this@BoxChildDataNode
}
