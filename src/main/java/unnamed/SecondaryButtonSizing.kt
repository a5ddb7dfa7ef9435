/*
 * Picks the paddings, icon size, icon-to-text gap and text style for a secondary button from the
 * component size. The dimensions grow from small to large, and medium and large share body2 text.
 */
package unnamed

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.Dp
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.ComponentSize

internal data class SecondaryButtonSizing(
    val verticalPadding: Dp,
    val horizontalPadding: Dp,
    val iconSize: Dp,
    val iconTextSpacing: Dp,
    val textStyle: TextStyle,
) {
    companion object {
        fun forSize(size: ComponentSize): SecondaryButtonSizing {
            // The when is an expression without else, so it covers every size, and a new size
            // value will not compile here until it is handled.
            return when (size) {
                ComponentSize.SMALL -> SecondaryButtonSizing(
                    verticalPadding = Dp(8f),
                    horizontalPadding = DsButtonDefaults.contentPadding(size).calculateLeftPadding(LayoutDirection.Ltr),
                    iconSize = Dp(16f),
                    iconTextSpacing = Dp(4f),
                    textStyle = AppTypography.caption2
                )

                ComponentSize.MEDIUM -> SecondaryButtonSizing(
                    verticalPadding = Dp(12f),
                    horizontalPadding = DsButtonDefaults.contentPadding(size).calculateLeftPadding(LayoutDirection.Ltr),
                    iconSize = Dp(20f),
                    iconTextSpacing = Dp(6f),
                    textStyle = AppTypography.body2
                )

                ComponentSize.LARGE -> SecondaryButtonSizing(
                    verticalPadding = Dp(14f),
                    horizontalPadding = DsButtonDefaults.contentPadding(size).calculateLeftPadding(LayoutDirection.Ltr),
                    iconSize = Dp(24f),
                    iconTextSpacing = Dp(8f),
                    textStyle = AppTypography.body2
                )
            }
        }
    }
}
