package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The heading of a group of the filter list; its row or column places and pads it. */
@Composable
fun FilterItemTitle(
    modifier: Modifier = Modifier,
    text: String
) {
    Text(
        text = text,
        modifier = modifier,
        color = AppTheme.colors.text.primary,
        style = AppTypography.subtitle1
    )
}
