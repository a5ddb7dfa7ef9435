package unnamed

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.Dp as Dimension
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.ComponentSize

internal data class SecondaryButtonSizing(
    val verticalPadding: Dimension,
    val horizontalPadding: Dimension,
    val iconSize: Dimension,
    val iconTextSpacing: Dimension,
    val textStyle: TextStyle,
) {
    companion object {
        /**
         * The when covers every ComponentSize without an else branch, so a new size must be added
         * here before this compiles.
         */
        fun forSize(size: ComponentSize): SecondaryButtonSizing {
            return when (size) {
                ComponentSize.SMALL -> SecondaryButtonSizing(
                    verticalPadding = Dimension(8f),
                    horizontalPadding = DsButtonDefaults.contentPadding(size).calculateLeftPadding(LayoutDirection.Ltr),
                    iconSize = Dimension(16f),
                    iconTextSpacing = Dimension(4f),
                    textStyle = AppTypography.caption2
                )

                ComponentSize.MEDIUM -> SecondaryButtonSizing(
                    verticalPadding = Dimension(12f),
                    horizontalPadding = DsButtonDefaults.contentPadding(size).calculateLeftPadding(LayoutDirection.Ltr),
                    iconSize = Dimension(20f),
                    iconTextSpacing = Dimension(6f),
                    textStyle = AppTypography.body2
                )

                ComponentSize.LARGE -> SecondaryButtonSizing(
                    verticalPadding = Dimension(14f),
                    horizontalPadding = DsButtonDefaults.contentPadding(size).calculateLeftPadding(LayoutDirection.Ltr),
                    iconSize = Dimension(24f),
                    iconTextSpacing = Dimension(8f),
                    textStyle = AppTypography.body2
                )
            }
        }
    }
}
