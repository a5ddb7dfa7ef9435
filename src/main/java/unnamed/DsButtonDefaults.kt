package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.ComponentSize

/**
 * Sizes of the design-system buttons per [ComponentSize]: icon (and loader), the gap between icon
 * and text, the text style, the padding and the height (the vertical padding on both sides of the
 * icon), as the secondary buttons size theirs; the pill shape; and the padding of the frame that a
 * coloured background draws around the button.
 */
object DsButtonDefaults {

    val shape: Shape = RoundedCornerShape(percent = 50)

    val backgroundPadding: Dp = 4.dp

    fun iconSize(size: ComponentSize): Dp = when (size) {
        ComponentSize.SMALL -> 16.dp
        ComponentSize.MEDIUM -> 20.dp
        ComponentSize.LARGE -> 24.dp
    }

    fun iconSpacing(size: ComponentSize): Dp = when (size) {
        ComponentSize.SMALL -> 4.dp
        ComponentSize.MEDIUM -> 6.dp
        ComponentSize.LARGE -> 8.dp
    }

    fun textStyle(size: ComponentSize): TextStyle = when (size) {
        ComponentSize.SMALL -> AppTypography.caption2
        ComponentSize.MEDIUM, ComponentSize.LARGE -> AppTypography.body2
    }

    fun contentPadding(size: ComponentSize): PaddingValues = when (size) {
        ComponentSize.SMALL -> PaddingValues(horizontal = 12.dp, vertical = verticalPadding(size))
        ComponentSize.MEDIUM -> PaddingValues(horizontal = 16.dp, vertical = verticalPadding(size))
        ComponentSize.LARGE -> PaddingValues(horizontal = 20.dp, vertical = verticalPadding(size))
    }

    fun height(size: ComponentSize): Dp = iconSize(size) + verticalPadding(size) * 2

    private fun verticalPadding(size: ComponentSize): Dp = when (size) {
        ComponentSize.SMALL -> 8.dp
        ComponentSize.MEDIUM -> 12.dp
        ComponentSize.LARGE -> 14.dp
    }
}
