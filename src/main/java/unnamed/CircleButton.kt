/*
 * Draws a circular icon button in two layers. CircleButton only picks a colour set from the
 * alternative flag and hands everything else to BaseCircleButton, which does the drawing.
 * BaseCircleButton derives the container, content and border colours from the enabled and pressed
 * state. It animates the outer and icon diameters whenever size changes, and shows a progress
 * indicator, an icon or nothing in the centre.
 */
package unnamed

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
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.button.CircleButtonSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.draw.clip
import ru.lorrevio.client.v3.ui.common.compose.ui.component.OwnCircularProgressIndicator

@Composable
fun CircleButton(
    modifier: Modifier = Modifier,
    @DrawableRes
    iconRes: Int? = null,
    size: CircleButtonSize = CircleButtonSize.M,
    alternative: Boolean = false,
    enabled: Boolean = true,
    loading: Boolean = false,
    onClick: () -> Unit
) {
    // The alternative flag is used only to choose which colour set CircleButtonColors returns;
    // every other parameter passes through unchanged.
    val colors = CircleButtonColors.colors(alternative)

    BaseCircleButton(
        onClick = onClick,
        colors = colors,
        modifier = modifier,
        size = size,
        iconRes = iconRes,
        enabled = enabled,
        loading = loading
    )
}

@Composable
fun BaseCircleButton(
    onClick: () -> Unit,
    colors: BaseButtonColors,
    modifier: Modifier = Modifier,
    size: CircleButtonSize = CircleButtonSize.M,
    @DrawableRes
    iconRes: Int? = null,
    enabled: Boolean = true,
    loading: Boolean = false
) {
    // Remembered so the same source survives recomposition; it is also given to clickable below,
    // which emits the press interactions that isPressed reads.
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()
    // Disabled is checked before pressed, so a disabled button never shows the pressed colour.
    val containerColor = when {
        !enabled -> colors.disabledContainerColor
        isPressed -> colors.pressedContainerColor
        else -> colors.containerColor
    }
    val contentColor = when {
        !enabled -> colors.disabledContentColor
        else -> colors.contentColor
    }
    // borderColor may be null, as the null check below shows, and in that case no ring is drawn at
    // all.
    val borderColor = when (enabled) {
        true -> colors.borderColor
        false -> colors.disabledBorderColor
    }
    // A change of size animates the diameter toward the new target instead of jumping to it.
    val buttonSize by animateDpAsState(
        targetValue = CircleButtonDimens.buttonSize(size),
        label = "BaseCircleButtonSize"
    )
    val iconSize by animateDpAsState(
        targetValue = CircleButtonDimens.iconSize(size),
        label = "BaseCircleButtonIconSize"
    )


    // indication is null, so the pressed container colour is the only visual feedback for a press.
    Box(
        modifier = modifier
            .then(
                // The border is drawn as a background ring around the padded button
                if (borderColor != null) {
                    // Padding by the border width comes before size, so the ring sits outside the
                    // button and the total width is buttonSize plus twice the border width.
                    Modifier
                        .background(
                            color = borderColor,
                            shape = CircleButtonBorder.shape
                        )
                        .padding(PaddingValues(CircleButtonBorder.width))
                } else {
                    Modifier
                }
            )
            .size(buttonSize)
            .clip(CircleShape)
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                enabled = enabled,
                onClick = onClick
            )
            .background(
                shape = CircleShape,
                color = containerColor
            ),
        contentAlignment = Alignment.Center
    ) {
        // Half the size difference on every side leaves a square of iconSize in the centre, e.g. a
        // 48 dp button with a 24 dp icon gets 12 dp padding. Both values are animated, so the icon
        // stays centred during a size change.
        val iconModifier = Modifier
            .padding((buttonSize - iconSize) / 2)
            .fillMaxSize()

        // loading is checked first, so the spinner replaces the icon even when iconRes is set.
        when {
            loading -> {
                OwnCircularProgressIndicator(
                    modifier = iconModifier,
                    color = contentColor,
                )
            }

            // A zero resource id is treated like null and leaves the centre empty.
            iconRes != null && iconRes != 0 -> {
                Icon(
                    painter = painterResource(iconRes),
                    contentDescription = "ButtonContentIcon",
                    modifier = iconModifier,
                    tint = contentColor
                )
            }

            else -> {
                /* Nothing */
            }
        }
    }
}
