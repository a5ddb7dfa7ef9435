package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The title of a section of a screen (the gifts showcase's text above its gifts). */
@Composable
fun SectionTitle(modifier: Modifier = Modifier, text: String) {
    Text(text = text, modifier = modifier, style = AppTypography.title1, color = AppTheme.colors.text.primary)
}
