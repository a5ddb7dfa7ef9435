package unnamed

import androidx.compose.ui.unit.Density

/**
 * The receiver Density is in scope while the parent data is modified. Both input and result may
 * be null.
 */
interface ParentDataModifier : BaseView {
    /**
     * Modifies the parent data provided by the parent for the current layout child.
     *
     * @param parentData the current parent data.
     * @return the modified parent data.
     */
    fun Density.modifyParentData(parentData: Any?): Any?
}
