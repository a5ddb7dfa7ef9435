package unnamed

import androidx.compose.runtime.Composable

/**
 * The round icon button's colours from the app palette: a light container with the primary icon
 * colour; the alternative form adds a border ring (drawn only while enabled).
 */
object CircleButtonColors {

    @Composable
    fun colors(alternative: Boolean): BaseButtonColors {
        val colors = AppTheme.colors
        return BaseButtonColors(
            containerColor = colors.background.secondary,
            contentColor = colors.icon.primary,
            disabledContainerColor = colors.background.secondary,
            disabledContentColor = colors.text.disabled,
            pressedContainerColor = colors.background.placeholder,
            borderColor = if (alternative) colors.border.primary else null,
            disabledBorderColor = if (alternative) colors.border.disabled else null
        )
    }
}
