package unnamed

import androidx.compose.runtime.Composable

/**
 * The primary accent button's colours from the app palette: the accent container with its
 * on-accent content; with a border, the primary border ring (drawn only while enabled).
 */
object AccentButtonColors {

    @Composable
    fun colors(showBorder: Boolean): BaseButtonColors {
        val colors = AppTheme.colors
        return BaseButtonColors(
            containerColor = colors.accent.primary,
            contentColor = colors.accent.onPrimary,
            disabledContainerColor = colors.background.disabled,
            disabledContentColor = colors.text.disabled,
            pressedContainerColor = colors.accent.secondary,
            borderColor = if (showBorder) colors.border.primary else null,
            disabledBorderColor = if (showBorder) colors.border.disabled else null
        )
    }
}
