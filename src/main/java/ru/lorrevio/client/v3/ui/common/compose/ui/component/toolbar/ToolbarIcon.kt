/*
 * Describes a toolbar icon as a drawable, optional tint, size and optional click callback; the
 * composable invoke builds one, defaulting to the theme's primary icon color and a square of
 * Dimens.iconSize.
 */
package ru.lorrevio.client.v3.ui.common.compose.ui.component.toolbar

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.DpSize
import unnamed.AppTheme

data class ToolbarIcon(
    @DrawableRes val iconResId: Int,
    val tint: Color?,
    val size: DpSize,
    val onClick: (() -> Unit)?,
) {
    companion object {
        @Composable
        operator fun invoke(
            @DrawableRes iconResId: Int,
            tint: Color? = AppTheme.colors.iconPrimary,
            size: DpSize = DpSize(Dimens.iconSize, Dimens.iconSize),
            onClick: (() -> Unit)? = null,
        ): ToolbarIcon {
            // rememberClickHandler runs only for a non-null onClick, so a null callback stays null
            // instead of being wrapped.
            val clickHandler = onClick?.let { rememberClickHandler(it) }
            return ToolbarIcon(iconResId, tint, size, clickHandler)
        }
    }
}
