package unnamed

import androidx.compose.ui.layout.n
import androidx.compose.ui.unit.Density

internal interface PlacementAlignmentNode : Density {
    fun getAlignment(): LayoutCoordinates

    /**
     * Implementations provide this weight-taking extension on the imported receiver.
     */
    fun n.placeWithWeight(value: Float)
}
