/*
 * Draws the chip as a single Text whose modifier chain supplies shape, fill, border, click
 * handling and padding; only the colours depend on selected, so the chip keeps its size when
 * toggled.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * One variant of a filter as a pill: filled with the accent colour while [selected], else
 * outlined; a click runs [onClick].
 */
@Composable
fun VariantChip(
    modifier: Modifier = Modifier,
    text: String,
    selected: Boolean,
    onClick: () -> Unit,
) {
    val colors = AppTheme.colors
    // A 50 percent corner radius turns the ends into full semicircles at any size.
    val shape = RoundedCornerShape(50)
    // Clip comes before background and clickable, so the fill and the press ripple stay inside the
    // pill; padding comes last, so the padded area is clickable too.
    Text(
        text = text,
        style = AppTypography.body2,
        color = if (selected) colors.accent.onPrimary else colors.text.primary,
        modifier = modifier
            .clip(shape)
            .background(if (selected) colors.accent.primary else Color.Transparent)
            .border(1.dp, if (selected) colors.accent.primary else colors.border.primary, shape)
            .clickable(onClick = onClick)
            .padding(horizontal = 14.dp, vertical = 8.dp),
    )
}
