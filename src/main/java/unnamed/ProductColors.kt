/*
 * Maps a ProductColorStyle to the six colors a product tile uses, in its normal and selected
 * states and for its popularity badge. Colors come from the current AppTheme when make is called,
 * so the result follows theme changes.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import ru.lorrevio.client.v3.ui.common.compose.component.showcase.product.ProductColorStyle

/**
 * Plain holder; being a data class, two instances with equal colors compare equal.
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

        /**
         * Must be called from composable code. The when is an expression with no else branch, so a
         * new ProductColorStyle value will not compile until a branch is added here.
         */
        @Composable
        fun make(colorStyle: ProductColorStyle) = when (colorStyle) {
            // Unlike the other palettes, the selected background comes from ColorPalette.blue()
            // and not from the rose palette.
            ProductColorStyle.ROSE -> ProductColors(
                background = AppTheme.colors.rose.background,
                selectedBackground = ColorPalette.blue(),
                text = AppTheme.colors.rose.text,
                selectedText = AppTheme.colors.rose.selectedText,
                popularityBackground = AppTheme.colors.accent.primary,
                popularityText = AppTheme.colors.accent.onPrimary,
            )
            ProductColorStyle.PEARL -> ProductColors(
                background = AppTheme.colors.pearl.background,
                selectedBackground = AppTheme.colors.pearl.selectedBackground,
                text = AppTheme.colors.pearl.text,
                selectedText = AppTheme.colors.pearl.selectedText,
                popularityBackground = AppTheme.colors.accent.primary,
                popularityText = AppTheme.colors.accent.onPrimary,
            )
            ProductColorStyle.PURPUR -> ProductColors(
                background = AppTheme.colors.purpur.background,
                selectedBackground = AppTheme.colors.purpur.selectedBackground,
                text = AppTheme.colors.purpur.text,
                selectedText = AppTheme.colors.purpur.selectedText,
                popularityBackground = AppTheme.colors.accent.primary,
                popularityText = AppTheme.colors.accent.onPrimary,
            )
            // Shares rose text with ROSE, but selection uses the accent pair and the popularity
            // badge uses the card highlight and primary content colors instead of the accent pair.
            ProductColorStyle.ACCENT -> ProductColors(
                background = AppTheme.colors.rose.backgroundMuted,
                selectedBackground = AppTheme.colors.accent.primary,
                text = AppTheme.colors.rose.text,
                selectedText = AppTheme.colors.accent.onPrimary,
                popularityBackground = AppTheme.colors.card.highlight,
                popularityText = AppTheme.colors.content.primary,
            )
        }
    }
}
