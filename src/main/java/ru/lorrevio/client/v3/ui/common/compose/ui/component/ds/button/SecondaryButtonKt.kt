/*
 * Draws a text button with no press indication, whose content colour follows its enabled and
 * pressed state, with an optional leading icon, a spinner in the icon slot while loading, and an
 * optional sine-wave line under the label. The public button picks three theme colours and passes
 * every argument on to the private base composable. That composable looks up padding, icon size,
 * spacing and text style for the size, then builds the layout. One remembered interaction source
 * feeds both the clickable modifier and the colour choice.
 */
package ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.button

import androidx.annotation.DrawableRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import ru.lorrevio.client.v3.ui.common.compose.ui.component.OwnCircularProgressIndicator
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ProgressSinus
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.ComponentSize
import androidx.compose.ui.graphics.Color
import unnamed.MaterialThemeHolder
import unnamed.SecondaryButtonSizing
import unnamed.SinusProgressState

/**
 * The secondary button's content colours: at rest, while pressed and while disabled.
 */
private class SecondaryButtonColors(
    val defaultColor: Color,
    val pressedColor: Color,
    val disabledColor: Color,
)

/**
 * The caller's modifier goes on the outer Box, but only the padded inner Column is clickable, so a
 * Box larger than its content has areas that do not respond to taps.
 */
@Composable
@Suppress("LongParameterList")
private fun SecondaryBaseButton(
    text: String,
    size: ComponentSize,
    colors: SecondaryButtonColors,
    modifier: Modifier = Modifier,
    isLoading: Boolean = false,
    isEnabled: Boolean = true,
    @DrawableRes iconResId: Int? = null,
    showSinus: Boolean = false,
    onClick: () -> Unit,
) {
    val sizing = SecondaryButtonSizing.forSize(size)
    /**
     * Remembered so the clickable keeps sending press events to the same source that is being
     * collected; a new source on each recomposition would drop the pressed state.
     */
    val interactionSource = remember {
        MutableInteractionSource()
    }
    val isPressed by interactionSource.collectIsPressedAsState()
    /**
     * Disabled wins over pressed. isLoading does not change the colour: a loading button that is
     * enabled shows defaultColor, because clicks are off and no press is recorded.
     */
    val contentColor = when {
        !isEnabled -> colors.disabledColor
        isPressed -> colors.pressedColor
        else -> colors.defaultColor
    }
    Box(modifier) {
        Column(
            modifier = Modifier
                .align(Alignment.Center)
                .padding(horizontal = sizing.horizontalPadding, vertical = sizing.verticalPadding)
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    enabled = isEnabled && !isLoading,
                    onClick = onClick
                )
        ) {
            Row {
                // The loader takes the icon's place while loading.
                val showIcon = !isLoading && iconResId != null && iconResId != 0
                // The spinner and the icon fade in and out on their own, and showIcon is false
                // while loading, so at most one of them is meant to be visible.
                AnimatedVisibility(visible = isLoading) {
                    OwnCircularProgressIndicator(
                        modifier = Modifier
                            .size(sizing.iconSize),
                        color = contentColor,
                    )
                }
                AnimatedVisibility(visible = showIcon) {
                    // The check is repeated because the content can still be drawn while it
                    // animates out, when iconResId may already be null or 0; the check also lets
                    // iconResId be used as a plain Int.
                    if (iconResId != null && iconResId != 0) {
                        Icon(
                            painter = painterResource(id = iconResId),
                            contentDescription = "",
                            modifier = Modifier.size(sizing.iconSize),
                            tint = contentColor
                        )
                    }
                }
                // The spacer appears and disappears at once, without animation, so the label can
                // shift before the icon or spinner has finished fading.
                if (isLoading || showIcon) {
                    Spacer(modifier = Modifier.width(sizing.iconTextSpacing))
                }
                Text(
                    text = text,
                    modifier = Modifier.align(Alignment.CenterVertically),
                    color = contentColor,
                    maxLines = 1,
                    style = sizing.textStyle
                )
            }
            if (showSinus) {
                Spacer(modifier = Modifier.height(2.dp))
                // Remembered so the wave keeps its state across recompositions and is not
                // restarted on each one.
                val sinus = remember {
                    SinusProgressState(100)
                }
                ProgressSinus(
                    state = sinus,
                    color2 = contentColor,
                )
            }
        }
    }
}

/**
 * Public secondary button: it sets the theme colours and leaves layout and behaviour to
 * SecondaryBaseButton.
 */
@Composable
fun SecondaryMambaButton(
    text: String,
    size: ComponentSize,
    modifier: Modifier = Modifier,
    isLoading: Boolean = false,
    isEnabled: Boolean = true,
    @DrawableRes iconResId: Int? = null,
    showSinus: Boolean = false,
    onClick: () -> Unit,
) {
    // In order: at rest accent.primary, pressed accent.secondary, disabled surface.secondary.
    val colors = SecondaryButtonColors(
        MaterialThemeHolder.colors.accent.primary,
        MaterialThemeHolder.colors.accent.secondary,
        MaterialThemeHolder.colors.surface.secondary,
    )
    SecondaryBaseButton(
        text = text,
        size = size,
        colors = colors,
        modifier = modifier,
        isLoading = isLoading,
        isEnabled = isEnabled,
        iconResId = iconResId,
        showSinus = showSinus,
        onClick = onClick,
    )
}
