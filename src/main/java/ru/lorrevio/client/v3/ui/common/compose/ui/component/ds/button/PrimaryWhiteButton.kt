/*
 * Renders a primary button in the white color scheme by forwarding all arguments to
 * PrimaryBaseButton. Only the colors differ from PrimaryAccentButton; they come from
 * WhiteButtonColors, chosen by showBorder.
 */
package ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.ComponentSize

import unnamed.WhiteButtonColors

@Composable
fun PrimaryWhiteButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    size: ComponentSize = ComponentSize.MEDIUM,
    text: String? = null,
    iconRes: Int? = null,
    showBorder: Boolean = false,
    enabled: Boolean = true,
    loading: Boolean = false,
) {
    // The defaults match PrimaryAccentButton, so swapping one for the other changes only the
    // colors. As there, enabled and loading are forwarded as isEnabled and isVisibleLoading.
    PrimaryBaseButton(
        onClick = onClick,
        colors = WhiteButtonColors.colors(showBorder),
        modifier = modifier,
        size = size,
        text = text,
        iconRes = iconRes,
        isEnabled = enabled,
        isVisibleLoading = loading,
    )
}
