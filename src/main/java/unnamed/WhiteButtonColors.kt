package unnamed

import androidx.compose.runtime.Composable

/**
 * The primary white button's colours from the app palette: a white container with the primary
 * text colour; with a border, the primary border ring (drawn only while enabled).
 */
object WhiteButtonColors {

    @Composable
    fun colors(showBorder: Boolean): BaseButtonColors {
        val colors = AppTheme.colors
        return BaseButtonColors(
            containerColor = colors.white.holder,
            contentColor = colors.text.primary,
            disabledContainerColor = colors.background.disabled,
            disabledContentColor = colors.text.disabled,
            pressedContainerColor = colors.button.pressed,
            borderColor = if (showBorder) colors.border.primary else null,
            disabledBorderColor = if (showBorder) colors.border.disabled else null
        )
    }
}
