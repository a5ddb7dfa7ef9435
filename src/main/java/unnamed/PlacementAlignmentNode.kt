package unnamed

import androidx.compose.ui.layout.n

internal interface PlacementAlignmentNode : Density2 {
    fun getAlignment(): LayoutCoordinates

    /**
     * Implementations provide this weight-taking extension on the imported receiver.
     */
    fun n.placeWithWeight(value: Float)
}
