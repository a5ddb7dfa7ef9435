/*
 * Writes its weight and fill into row or column parent data. It reuses the incoming
 * RowColumnParentData, or creates a new one when the parent data is absent or of another type.
 */
package unnamed

import androidx.compose.ui.Modifier

class LayoutWeightNode(
    var weight: Float,
    var fill: Boolean
) : Modifier.Node(), ParentDataModifier {

    override fun Density.modifyParentData(parentData: Any?): RowColumnParentData {
        val rowColumnParentData = parentData as? RowColumnParentData ?: RowColumnParentData()
        rowColumnParentData.weight = weight
        rowColumnParentData.fill = fill
        return rowColumnParentData
    }

}
