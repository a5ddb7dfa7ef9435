package unnamed

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * A wave card's tags under its title and description: each tag an outlined pill in the card's
 * text colour, wrapping to further lines when the row is full.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun WaveTagsRow(
    tags: List<String>,
    modifier: Modifier = Modifier,
) {
    val color = AppTheme.colors.text.onCard
    val shape = RoundedCornerShape(50)
    FlowRow(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalArrangement = Arrangement.spacedBy(6.dp),
    ) {
        tags.forEach { tag ->
            Text(
                text = tag,
                color = color,
                style = AppTypography.caption1,
                modifier = Modifier
                    .border(1.dp, color, shape)
                    .padding(horizontal = 10.dp, vertical = 4.dp),
            )
        }
    }
}
