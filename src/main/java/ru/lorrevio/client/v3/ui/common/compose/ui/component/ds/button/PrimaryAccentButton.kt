/*
 * Renders a primary button in the accent color scheme by passing every argument on to
 * PrimaryBaseButton. The colors come from AccentButtonColors, chosen by showBorder.
 */
package ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.ComponentSize

import unnamed.AccentButtonColors

@Composable
fun PrimaryAccentButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    size: ComponentSize = ComponentSize.MEDIUM,
    text: String? = null,
    iconRes: Int? = null,
    showBorder: Boolean = false,
    enabled: Boolean = true,
    loading: Boolean = false,
) {
    // The public parameters enabled and loading are passed on as isEnabled and isVisibleLoading.
    // Text and iconRes stay nullable and go through unchanged.
    PrimaryBaseButton(
        onClick = onClick,
        colors = AccentButtonColors.colors(showBorder),
        modifier = modifier,
        size = size,
        text = text,
        iconRes = iconRes,
        isEnabled = enabled,
        isVisibleLoading = loading,
    )
}
