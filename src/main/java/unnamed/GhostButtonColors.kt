package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

/**
 * The text colours of the ghost button (a button with no container): [containerLoading] is its
 * colour at rest and while loading, [containerPressed] while pressed, [containerIdle] when it is
 * disabled (the button picks them in that way).
 */
@Immutable
class GhostButtonColors(
    val containerIdle: Color,
    val containerPressed: Color,
    val containerLoading: Color
) {
    companion object {

        /** The accent colour, dimmed while pressed; the disabled text colour when disabled. */
        @Composable
        fun default(): GhostButtonColors {
            val colors = AppTheme.colors
            return GhostButtonColors(
                containerIdle = colors.text.disabled,
                containerPressed = colors.accent.primary.copy(alpha = 0.7f),
                containerLoading = colors.accent.primary
            )
        }

        /** The secondary text colour, dimmed while pressed; the disabled text colour when disabled. */
        @Composable
        fun secondary(): GhostButtonColors {
            val colors = AppTheme.colors
            return GhostButtonColors(
                containerIdle = colors.text.disabled,
                containerPressed = colors.text.secondary.copy(alpha = 0.7f),
                containerLoading = colors.text.secondary
            )
        }

        /** The ghost button's own style: its default, the accent colour. */
        @Composable
        fun ghost(): GhostButtonColors = default()
    }
}
