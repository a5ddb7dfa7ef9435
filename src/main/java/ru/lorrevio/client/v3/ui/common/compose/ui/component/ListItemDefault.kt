/*
 * Renders a clickable, rounded list row with an optional leading icon, a label with a hint or
 * error line under it, and an optional trailing arrow. Every dimension comes from the size lookup
 * functions at the end, keyed by ComponentSize. Colors come from MambaTheme and switch to the
 * disabled palette when enabled is false. A spacer goes between two slots only when something
 * comes before it, so a row with a single slot has no stray gaps.
 */
package ru.lorrevio.client.v3.ui.common.compose.ui.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import ru.lorrevio.client.R
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.ComponentSize
import unnamed.IconParams
import unnamed.MambaTheme
import unnamed.MambaTypography

/**
 * Generic list item composable.
 *
 * Layout:
 * ```
 * [ leading icon ] [ text ]              [ next arrow ]
 *                  [ hint ]
 * ```
 */
@Composable
internal fun ListItemDefault(
    modifier: Modifier = Modifier,
    text: String? = null,
    hint: String? = null,
    error: String? = null,
    size: ComponentSize = ComponentSize.MEDIUM,
    enabled: Boolean = true,
    iconParams: IconParams? = null,
    showNextArrow: Boolean = false,
    onClick: () -> Unit,
) {
    // For MEDIUM these resolve to 8dp icon padding, 16dp vertical padding, a 24dp icon and 12dp
    // gaps.
    val iconSpacing = getIconSpacing(size)
    // The vertical padding is taken from getHorizontalPadding, while the horizontal padding below
    // is a fixed 16dp.
    val verticalPadding = getHorizontalPadding(size)
    val iconSize = getIconSize(size)
    val spacerWidth = getSpacerWidth(size)

    // The click handler is attached whatever enabled is; in this function enabled changes only
    // colors.
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(32.dp))
            .clickable(onClick = onClick)
            .padding(
                horizontal = 16.dp,
                vertical = verticalPadding
            ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // showIcon is true for any non-null iconParams, even one without a drawable, because the
        // placeholder still takes up space and the label needs a gap after it.
        val showIcon = if (iconParams != null) {
            val containerColor = if (enabled) {
                MambaTheme.colors.accent.background
            } else {
                MambaTheme.colors.neutral.background
            }

            // Icon tint depends on whether the icon sits inside a container
            val iconTint = if (enabled) {
                if (iconParams.withBackground) {
                    MambaTheme.colors.accent.icon
                } else {
                    MambaTheme.colors.content.primary
                }
            } else {
                MambaTheme.colors.content.disabled
            }

            // With a background, the slot uses the container size and the padding shrinks the
            // glyph on each side. MEDIUM gives a 36dp circle with 8dp padding, which leaves a 20dp
            // glyph.
            val iconSort = if (iconParams.withBackground) {
                getIconContainerSize(size)
            } else {
                getIconSize(size)
            }
            val iconModifier = if (iconParams.withBackground) {
                Modifier
                    .background(
                        color = containerColor,
                        shape = CircleShape
                    )
                    .size(iconSort)
                    .padding(iconSpacing)
            } else {
                Modifier.size(iconSort)
            }

            // An id of null or 0 draws a blank Spacer of the same size, so rows with and without
            // icons line up.
            if (iconParams.id != null && iconParams.id != 0) {
                // Painter resources are drawn as an Image with no tint and keep their own colors.
                // Other ids go through Icon and receive iconTint.
                if (iconParams.isPainterResource) {

                    Image(
                        painter = painterResource(id = iconParams.id),
                        contentDescription = "",
                        modifier = iconModifier,
                        alignment = Alignment.Center,
                        contentScale = ContentScale.Fit,
                    )
                } else {
                    Icon(
                        painter = painterResource(id = iconParams.id),
                        contentDescription = "",
                        modifier = iconModifier,
                        tint = iconTint
                    )
                }
            } else {
                // Fallback placeholder
                Spacer(
                    modifier = Modifier.size(iconSort),
                )
            }
            true
        } else {
            false
        }

        val labelColor: Color =
            if (enabled) MambaTheme.colors.content.primary else MambaTheme.colors.content.disabled
        // Если ошибка, использовать красный
        val hintText: String? = when {
            !error.isNullOrEmpty() -> {
                error
            }

            !hint.isNullOrEmpty() -> {
                hint
            }

            else -> {
                null
            }
        }

        // The disabled color overrides the error color, so a disabled row shows its error text in
        // the disabled color.
        val hintColor: Color = if (enabled) {
            if (!error.isNullOrEmpty())
                MambaTheme.colors.status.error
            else
                MambaTheme.colors.content.secondary
        } else {
            MambaTheme.colors.content.disabled
        }
        val nextArrowColor: Color =
            if (enabled) MambaTheme.colors.content.primary else MambaTheme.colors.content.disabled

        // Without text the whole column is skipped, so neither the hint nor the error is shown.
        if (text != null) {
            // Spacer (only if icon exists)
            if (showIcon) {
                Spacer(
                    modifier = Modifier.width(spacerWidth)
                )
            }
            Column(
                modifier = Modifier
                    .weight(1f)
                    .align(Alignment.CenterVertically),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    modifier = Modifier,
                    text = text,
                    color = labelColor,
                    style = MambaTypography.bodyNormal,
                )
                if (!hintText.isNullOrEmpty()) {
                    Spacer(
                        modifier = Modifier.height(2.dp)
                    )
                    Text(
                        text = hintText,
                        color = hintColor,
                        style = MambaTypography.bodySmall,
                    )
                }
            }
        }

        // The gap before the arrow is added only when a label or an icon comes before it; a row
        // with only an arrow has no gap.
        if (showNextArrow) {
            if (text != null || showIcon) {
                Spacer(
                    modifier = Modifier.width(spacerWidth)
                )
            }

            // The arrow always uses the plain icon size, for example 24dp for MEDIUM, and never
            // the container size.
            Icon(
                painter = painterResource(id = R.drawable.ic_nav_next),
                contentDescription = "",
                modifier = Modifier
                    .size(iconSize)
                    .align(Alignment.CenterVertically),
                tint = nextArrowColor
            )
        }
    }
}

/**
 * Inner padding of the circular icon container, applied on every side of the glyph.
 */
internal fun getIconSpacing(size: ComponentSize): Dp {
    return when (size) {
        ComponentSize.SMALL -> 6.dp
        ComponentSize.MEDIUM -> 8.dp
        ComponentSize.LARGE -> 12.dp
    }
}

/**
 * ListItemDefault uses this as its vertical padding; MEDIUM and LARGE both give 16dp.
 */
internal fun getHorizontalPadding(size: ComponentSize): Dp {
    return when (size) {
        ComponentSize.SMALL -> 12.dp
        ComponentSize.MEDIUM -> 16.dp
        ComponentSize.LARGE -> 16.dp
    }
}

/**
 * The gap placed between the icon, the label and the arrow.
 */
internal fun getSpacerWidth(size: ComponentSize): Dp {
    return when (size) {
        ComponentSize.SMALL -> 8.dp
        ComponentSize.MEDIUM -> 12.dp
        ComponentSize.LARGE -> 16.dp
    }
}

/**
 * Diameter of the circular background used when an icon has withBackground set.
 */
internal fun getIconContainerSize(size: ComponentSize): Dp {
    return when (size) {
        ComponentSize.SMALL -> 28.dp
        ComponentSize.MEDIUM -> 36.dp
        ComponentSize.LARGE -> 48.dp
    }
}

/**
 * Glyph size for icons without a background and for the trailing arrow.
 */
internal fun getIconSize(size: ComponentSize): Dp {
    return when (size) {
        ComponentSize.SMALL -> 20.dp
        ComponentSize.MEDIUM -> 24.dp
        ComponentSize.LARGE -> 32.dp
    }
}
