package unnamed

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * A row of the filter list: the filter's name, its chosen value under it, the filter's icon in
 * front and, before the arrow, a mark such as the VIP lock; a tap opens the filter's choice.
 */
@Composable
fun FilterItemRow(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String? = null,
    startIcon: ItemIcon? = null,
    @DrawableRes endIconRes: Int? = null,
    showNewBadge: Boolean = false,
    onClick: () -> Unit
) {
    ListItemDefault(
        modifier = modifier,
        title = title,
        subtitle = subtitle,
        leftIcon = startIcon,
        preRightIcon = endIconRes,
        showNew = showNewBadge,
        onClick = onClick
    )
}
