/*
 * Builds a tab row and its pill-shaped tabs. FairTabRow lays out any composable children with
 * TabRowMeasurePolicy, and FairTabContent draws one clickable single-line label whose colors and
 * border follow the selected flag.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun FairTabRow(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit
) {
    Layout(
        modifier = modifier,
        content = content,
        measurePolicy = TabRowMeasurePolicy
    )
}

@Composable
fun FairTabContent(
    modifier: Modifier = Modifier,
    text: String,
    selected: Boolean,
    horizontalPadding: Dp = 12.dp,
    onClick: () -> Unit
) {
    // Selected tabs get a transparent border color, and unselected tabs use the primary stroke
    // color.
    val borderColor = if (selected) Color.Transparent else AppTheme.colors.stroke.primary
    val backgroundColor = if (selected) AppTheme.colors.accent.primary else AppTheme.colors.surface.secondary
    val textColor = if (selected) AppTheme.colors.accent.onPrimary else AppTheme.colors.content.primary
    // Clipping to the pill shape before clickable keeps the click indication inside the pill.
    val background = modifier
        .clip(AppShapes.shapePill)
        .background(backgroundColor, AppShapes.shapePill)
    // The border is drawn only for a non-transparent color, which means only for unselected tabs.
    val bordered = if (borderColor != Color.Transparent) {
        background.border(2.dp, borderColor, AppShapes.shapePill)
    } else {
        background
    }
    // Padding comes after clickable, so the padded area is part of the touch target. Text is
    // centered and ends in an ellipsis after one line.
    BasicText(
        text = text,
        modifier = bordered
            .clickable { onClick() }
            .padding(
                vertical = 8.dp,
                horizontal = horizontalPadding
            ),
        style = AppTextStyles.label.copy(color = textColor, textAlign = TextAlign.Center),
        overflow = TextOverflow.Ellipsis,
        maxLines = 1
    )
}
