package unnamed

import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.ui.unit.Density

data class BoxWithConstraintsScopeImpl(
    private val density: Density,
    override val constraints: Constraints
) : LazyItemScope, BoxAlignmentModifier by BoxScopeInstance {
    /**
     * Minimum dimensions are always bounded, so they are converted directly to a pixel size.
     */
    override val minWidth: Float get() = density.toDp(constraints.minWidth)
    override val minHeight: Float get() = density.toDp(constraints.minHeight)
}
