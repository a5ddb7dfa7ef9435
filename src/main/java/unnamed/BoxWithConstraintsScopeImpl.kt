package unnamed

import androidx.compose.foundation.layout.BoxScopeInstance

data class BoxWithConstraintsScopeImpl(
    private val density: Density2,
    override val constraints: Constraints
) : LazyItemScope, BoxAlignmentModifier by BoxScopeInstance {
    /**
     * An unbounded dimension yields DensityUtils.Infinity instead of a converted pixel size.
     */
    override val minWidth: Float get() = if (constraints.hasBoundedWidth) {
        density.toDp(constraints.maxWidth)
    } else {
        DensityUtils.Infinity
    }
    override val minHeight: Float get() = if (constraints.hasBoundedHeight) {
        density.toDp(constraints.maxHeight)
    } else {
        DensityUtils.Infinity
    }
}
