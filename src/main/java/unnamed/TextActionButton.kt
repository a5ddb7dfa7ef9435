package unnamed

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A borderless action: [text] in the accent colour that runs [onClick]. */
@Composable
fun TextActionButton(
    modifier: Modifier = Modifier,
    text: String,
    onClick: () -> Unit,
) {
    TextButton(onClick = onClick, modifier = modifier) {
        Text(text = text, style = AppTypography.body1, color = AppTheme.colors.accent.primary)
    }
}
