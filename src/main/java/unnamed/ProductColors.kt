package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import ru.lorrevio.client.v3.ui.common.compose.component.showcase.product.ProductColorStyle

/**
 * Resolved colours for one product card: normal and selected states, plus the popularity badge.
 */
data class ProductColors(
    val background: Color,
    val selectedBackground: Color,
    val text: Color,
    val selectedText: Color,
    val popularityBackground: Color,
    val popularityText: Color
) {

    companion object {

        @Composable
        fun make(colorStyle: ProductColorStyle) = when (colorStyle) {
            // ROSE alone takes its selected background from ColorPalette.blue() rather than its
            // own theme group; ROSE, PEARL and PURPUR share the accent badge.
            ProductColorStyle.ROSE -> ProductColors(
                background = AppTheme.current.rose.background,
                selectedBackground = ColorPalette.blue(),
                text = AppTheme.current.rose.text,
                selectedText = AppTheme.current.rose.selectedText,
                popularityBackground = AppTheme.current.accent.background,
                popularityText = AppTheme.current.accent.text,
            )
            ProductColorStyle.PEARL -> ProductColors(
                background = AppTheme.current.pearl.background,
                selectedBackground = AppTheme.current.pearl.selectedBackground,
                text = AppTheme.current.pearl.text,
                selectedText = AppTheme.current.pearl.selectedText,
                popularityBackground = AppTheme.current.accent.background,
                popularityText = AppTheme.current.accent.text,
            )
            ProductColorStyle.PURPUR -> ProductColors(
                background = AppTheme.current.purpur.background,
                selectedBackground = AppTheme.current.purpur.selectedBackground,
                text = AppTheme.current.purpur.text,
                selectedText = AppTheme.current.purpur.selectedText,
                popularityBackground = AppTheme.current.accent.background,
                popularityText = AppTheme.current.accent.text,
            )
            // ACCENT uses the accent colours for the selected state, so its badge uses card
            // highlight and primary content colours instead.
            ProductColorStyle.ACCENT -> ProductColors(
                background = AppTheme.current.rose.secondaryBackground,
                selectedBackground = AppTheme.current.accent.background,
                text = AppTheme.current.rose.text,
                selectedText = AppTheme.current.accent.text,
                popularityBackground = AppTheme.current.card.highlight,
                popularityText = AppTheme.current.content.primary,
            )
        }
    }
}
