package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.ComponentSize
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.button.PrimaryAccentButton
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.button.SecondaryMambaButton

/**
 * The design system's text button: the accent-filled primary look while [isActive], the secondary
 * look otherwise. [isEnabled] decides whether it can be pressed.
 */
@Composable
fun DsButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    size: ComponentSize = ComponentSize.MEDIUM,
    text: String,
    isActive: Boolean = true,
    isEnabled: Boolean = true,
) {
    if (isActive) {
        PrimaryAccentButton(
            onClick = onClick,
            modifier = modifier,
            size = size,
            text = text,
            enabled = isEnabled,
        )
    } else {
        SecondaryMambaButton(
            text = text,
            size = size,
            modifier = modifier,
            isEnabled = isEnabled,
            onClick = onClick,
        )
    }
}
