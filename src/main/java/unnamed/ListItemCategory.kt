package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The header of a list section: its [title] in the secondary text colour, above the section's items. */
@Composable
fun ListItemCategory(
    title: String,
    modifier: Modifier = Modifier
) {
    Text(
        text = title,
        modifier = modifier
            .fillMaxWidth()
            .padding(
                start = AppDimens.contentPadding,
                end = AppDimens.contentPadding,
                top = AppDimens.sectionTop,
                bottom = AppDimens.itemSpacing
            ),
        style = AppTypography.subtitle2,
        color = AppTheme.colors.text.secondary
    )
}
