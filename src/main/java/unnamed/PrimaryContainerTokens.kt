/*
 * Groups Material 3 tokens for a primary-container element: one container color, elevations taken
 * from e66, and content colors.
 */
package unnamed

import androidx.compose.material3.tokens.ColorSchemeKeyTokens

internal object PrimaryContainerTokens {
    val primaryContainerColor = ColorSchemeKeyTokens.PrimaryContainer

    val restingElevation = e66.PrimaryContainerElevation
    val focusedElevation = e66.PrimaryContainerElevation
    val onPrimaryContainerColor = ColorSchemeKeyTokens.OnPrimaryContainer
    val hoverElevation = e66.PrimaryContainerHoverElevation
    /**
     * selectedColor, selectedIconColor and trailingIconColor all resolve to OnPrimaryContainer.
     * Resting, focused and fab elevation share one e66 value.
     */
    val selectedColor = onPrimaryContainerColor
    val selectedIconColor = selectedColor

    val fabElevation = e66.PrimaryContainerElevation
    val trailingIconColor = selectedIconColor
}
