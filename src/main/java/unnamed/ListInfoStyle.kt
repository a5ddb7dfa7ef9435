package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/**
 * The colours and text styles of an information stub ([ListInfoWithResId]): the icon's tint,
 * the title and the description under it.
 */
@Immutable
data class ListInfoStyle(
    val iconTint: Color,
    val titleColor: Color,
    val titleStyle: TextStyle,
    val descriptionColor: Color,
    val descriptionStyle: TextStyle
) {
    companion object {

        /** The theme's primary text for both texts, the primary icon colour for the tint. */
        @Composable
        fun default(): ListInfoStyle = ListInfoStyle(
            iconTint = AppTheme.colors.icon.primary,
            titleColor = AppTheme.colors.text.primary,
            titleStyle = AppTypography.title2,
            descriptionColor = AppTheme.colors.text.secondary,
            descriptionStyle = AppTypography.body1
        )
    }
}
