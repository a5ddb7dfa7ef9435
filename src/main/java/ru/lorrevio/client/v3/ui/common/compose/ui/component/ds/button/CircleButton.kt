/*
 * A public circular icon button. It takes its colors from CircleButtonDefaults for the given
 * showBorder flag and delegates to a private base that does the drawing. The base reads the
 * pressed state from an interaction source shared with its clickable. It picks container, content
 * and optional border colors from the enabled and pressed flags. It animates changes of diameter
 * and icon size, then draws either a progress indicator or a tinted icon in the centre.
 */
package ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.button

import androidx.annotation.DrawableRes
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource

import ru.lorrevio.client.v3.ui.common.compose.ui.component.OwnCircularProgressIndicator

import unnamed.CircleButtonColors
import unnamed.CircleButtonDefaults
import unnamed.CircleButtonSizes
import unnamed.CircleButtonTokens
import unnamed.CircleShapes

@Composable
private fun BaseCircleButton(
    onClick: () -> Unit,
    colors: CircleButtonColors,
    modifier: Modifier = Modifier,
    size: CircleButtonSize = CircleButtonSize.M,
    iconRes: Int? = null,
    enabled: Boolean = true,
    loading: Boolean = false
) {
    // The remembered source must be the same instance passed to clickable below, or isPressed
    // would never become true.
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()

    // Disabled wins over pressed, and clickable is disabled too, so a disabled button keeps its
    // disabled color.
    val containerColor = when {
        !enabled -> colors.disabledContainer
        isPressed -> colors.pressedContainer
        else -> colors.container
    }
    val contentColor = if (!enabled) colors.disabledContent else colors.content
    // A null border color means no ring is drawn.
    val borderColor = if (enabled) colors.border else colors.disabledBorder

    // The border is a filled circle behind the container, with padding leaving a ring visible
    // around it.
    val resolvedModifier = if (borderColor != null) {
        modifier
            .background(color = borderColor, shape = CircleButtonTokens.shape)
            .padding(PaddingValues(CircleButtonTokens.padding))
    } else {
        modifier
    }

    // Changing size animates the diameter from its old value rather than jumping.
    val containerSize by animateDpAsState(CircleButtonSizes.containerSize(size), label = "BaseCircleButtonSize")
    val iconSize by animateDpAsState(CircleButtonSizes.iconSize(size), label = "BaseCircleButtonIconSize")

    Box(
        modifier = resolvedModifier
            .size(containerSize)
            .clip(CircleShapes.circle)
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                enabled = enabled,
                onClick = { onClick() },
            )
            .background(color = containerColor, shape = CircleShapes.circle),
        contentAlignment = Alignment.Center,
    ) {
        // Half the size difference on every side centres a square of iconSize. For example, a
        // 48.dp container and a 24.dp icon give 12.dp padding, leaving 24.dp for the content.
        val iconModifier = Modifier
            .padding(all = (containerSize - iconSize) / 2)
            .fillMaxSize()

        // Loading takes precedence over the icon. With no loading and a null or zero iconRes, the
        // circle is left empty.
        when {
            loading -> OwnCircularProgressIndicator(
                modifier = iconModifier,
                color = contentColor,
            )

            iconRes != null && iconRes != 0 -> Icon(
                painter = painterResource(iconRes),
                contentDescription = "ButtonContentIcon",
                modifier = iconModifier,
                tint = contentColor,
            )
        }
    }
}

@Composable
fun CircleButton(
    modifier: Modifier = Modifier,
    @DrawableRes iconRes: Int? = null,
    size: CircleButtonSize = CircleButtonSize.M,
    showBorder: Boolean = false,
    enabled: Boolean = true,
    loading: Boolean = false,
    onClick: () -> Unit
) {
    BaseCircleButton(
        onClick = onClick,
        colors = CircleButtonDefaults.colors(showBorder),
        modifier = modifier,
        size = size,
        iconRes = iconRes,
        enabled = enabled,
        loading = loading,
    )
}
