package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * A row of a profile field: its name, the value under it (none while the field is empty) and an
 * optional icon; a tap opens the field's editor. An error (a rejected value) is shown under the
 * row in the error colour.
 */
@Composable
fun FieldListItem(
    modifier: Modifier = Modifier,
    title: String,
    value: String? = null,
    icon: ListItemIcon? = null,
    error: String? = null,
    onClick: () -> Unit
) {
    Column(modifier = modifier) {
        ListItemDefault(
            title = title,
            subtitle = value,
            leftIcon = icon,
            onClick = onClick
        )
        if (error != null) {
            Text(
                text = error,
                modifier = Modifier.padding(horizontal = 16.dp),
                color = AppTheme.colors.error.main,
                style = AppTypography.body2
            )
        }
    }
}
