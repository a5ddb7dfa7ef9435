/*
 * Supplies default colors, shapes, size and elevations for a floating action button, resolving the
 * color and shape tokens while in composition.
 */
package unnamed

import androidx.compose.material3.FloatingActionButtonElevation
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

object FabDefaults {
    val containerColor: Color
        @Composable
        get() = PrimaryContainerTokens.primaryContainerColor.resolve()

    val shape: Shape
        @Composable
        get() = FabShapeTokens.containerShape.resolveShape()

    val extendedShape: Shape
        @Composable
        get() = FabExtendedTokens.containerShape.resolveShape()

    /**
     * A fixed size, unlike the other defaults here, which are read from tokens.
     */
    val DefaultFabSize: Dp = Dp(36.0f)

    /**
     * Each state's elevation defaults to a token value, so callers can override any single one;
     * all four are passed unchanged into a FloatingActionButtonElevation.
     */
    @Composable
    fun elevation(
        defaultElevation: Dp = PrimaryContainerTokens.restingElevation,
        pressedElevation: Dp = PrimaryContainerTokens.fabElevation,
        focusedElevation: Dp = PrimaryContainerTokens.focusedElevation,
        hoveredElevation: Dp = PrimaryContainerTokens.hoverElevation,
    ): FloatingActionButtonElevation = FloatingActionButtonElevation(
        defaultElevation = defaultElevation,
        pressedElevation = pressedElevation,
        focusedElevation = focusedElevation,
        hoveredElevation = hoveredElevation
    )
}
