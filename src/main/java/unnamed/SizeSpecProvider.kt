/*
 * Supplies a SizeSpec and builds LayoutCoordinates from a MeasureScope.
 */
package unnamed

import androidx.compose.ui.layout.MeasureScope

interface SizeSpecProvider {

    fun getSpec(): SizeSpec

    fun buildSpec(measureScope: MeasureScope): LayoutCoordinates
}
