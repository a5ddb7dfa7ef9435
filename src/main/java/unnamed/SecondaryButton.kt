package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.ComponentSize

/**
 * The secondary action of a screen: a text button (no container) in the given [style], by default
 * the secondary text colour. It is drawn by [GhostButton].
 */
@Composable
fun SecondaryButton(
    text: String,
    size: ComponentSize,
    modifier: Modifier = Modifier,
    style: ButtonStyle = ButtonStyle.secondary(),
    isLoading: Boolean = false,
    isEnabled: Boolean = true,
    iconRes: Int? = null,
    onClick: () -> Unit,
) {
    GhostButton(
        text = text,
        size = size,
        modifier = modifier,
        colors = style,
        isLoading = isLoading,
        isEnabled = isEnabled,
        iconRes = iconRes,
        onClick = onClick,
    )
}
