/*
 * Thin Composable wrappers that forward their parameters to the design-system accent and white
 * primary buttons. Along the way icon is renamed to iconRes and isLoading to loading.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.ComponentSize
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.button.PrimaryAccentButton as DsPrimaryAccentButton
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.button.PrimaryWhiteButton as DsPrimaryWhiteButton

/**
 * Draws the design system's PrimaryAccentButton (isOpenedFromArchive is not drawn). The defaults
 * are enabled false and isLoading true, so callers must set both for an active, idle button.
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
) = DsPrimaryAccentButton(
    onClick = onClick,
    modifier = modifier,
    size = size,
    text = text,
    iconRes = icon,
    enabled = enabled,
    loading = isLoading,
)

/**
 * Same mapping as PrimaryAccentButton but to the white variant. isOpenedFromArchive is accepted
 * but not passed on, and the defaults are again disabled and loading.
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
) = DsPrimaryWhiteButton(
    onClick = onClick,
    modifier = modifier,
    size = size,
    text = text,
    iconRes = icon,
    enabled = enabled,
    loading = isLoading,
)
