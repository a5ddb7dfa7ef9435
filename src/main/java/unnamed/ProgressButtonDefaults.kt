/*
 * Supplies the default progress button colors, mapping each color slot to a token of AppTheme; it
 * has to be called from composable code.
 */
package unnamed

import androidx.compose.runtime.Composable

internal object ProgressButtonDefaults {

    @Composable
    fun colors(): ProgressButtonColors = with(AppTheme) {
        ProgressButtonColors(
            background = colors.control.primaryFill,
            progress = colors.control.primaryProgress,
            loader = colors.control.primaryTrack,
            primaryText = colors.textAndIcons.buttonPrimary,
            tertiaryText = colors.dynamicColors.onContainerSubdued,
            secondaryText = colors.control.secondaryIdleIcon
        )
    }
}
