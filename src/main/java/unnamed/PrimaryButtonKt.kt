package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.ComponentSize
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.button.primaryBaseButton

/**
 * enabled only selects the style and is not passed to primaryBaseButton. The defaults are enabled
 * false and isLoading true, so callers must set both for an active, idle button.
 */
@Composable
fun PrimaryAccentButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    size: ComponentSize = ComponentSize.MEDIUM,
    text: String? = null,
    icon: Int? = null,
    enabled: Boolean = false,
    isLoading: Boolean = true,
    isOpenedFromArchive: Boolean = false,
) = primaryBaseButton(
    onClick = onClick,
    style = AccentButtonStyles.style(enabled),
    modifier = modifier,
    size = size,
    text = text,
    icon = icon,
    isLoading = isLoading,
    isOpenedFromArchive = isOpenedFromArchive
)

/**
 * Same as PrimaryAccentButton but styled with WhiteButtonStyles. The same defaults apply.
 */
@Composable
fun PrimaryWhiteButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    size: ComponentSize = ComponentSize.MEDIUM,
    text: String? = null,
    icon: Int? = null,
    enabled: Boolean = false,
    isLoading: Boolean = true,
    isOpenedFromArchive: Boolean = false,
) = primaryBaseButton(
    onClick = onClick,
    style = WhiteButtonStyles.style(enabled),
    modifier = modifier,
    size = size,
    text = text,
    icon = icon,
    isLoading = isLoading,
    isOpenedFromArchive = isOpenedFromArchive
)
