package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow

/**
 * A read-only field: its small label over its value, on the input background. The caller makes it
 * clickable (the time range's "from" and "to" fields open the time picker).
 */
@Composable
fun InfodriverText(
    text: String,
    modifier: Modifier = Modifier,
    label: String? = null,
) {
    Column(
        modifier = modifier
            .background(AppTheme.colors.background.input, MambaShapes.shapeMedium)
            .padding(AppDimens.contentPadding)
    ) {
        if (label != null) {
            Text(
                text = label,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                style = AppTypography.caption3.copy(color = AppTheme.colors.text.secondary)
            )
        }
        Text(
            text = text,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            style = AppTypography.body2.copy(color = AppTheme.colors.text.primary)
        )
    }
}
