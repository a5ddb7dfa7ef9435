/*
 * Passes a maximum text length to the given ViewStructure.
 */
package unnamed

import android.view.ViewStructure

object ViewStructureHelper {

    fun setStructureMaxTextLength(structure: ViewStructure, length: Int) = structure.setMaxTextLength(length)
}
