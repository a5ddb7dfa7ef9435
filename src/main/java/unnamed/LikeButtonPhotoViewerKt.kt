/*
 * Draws a pill-shaped button with a heart icon and a count. The outer composable collects hover
 * and press state from the interaction source and passes them to the content composable. The
 * content composable maps those states to a background color and handles clicks, and it can also
 * be called directly with fixed state values.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsHoveredAsState
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import ru.lorrevio.client.R

@Composable
fun LikeButtonPhotoViewer(
    count: Int,
    isEnabled: Boolean,
    isLiked: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() }
) {
    // The same interactionSource is passed down to clickable, so press and hover events raised
    // there flow back into these states and recompose the button.
    val isHovered by interactionSource.collectIsHoveredAsState()
    val isPressed by interactionSource.collectIsPressedAsState()

    // Arguments are passed by name because isPressed and isHovered appear in a different order in
    // the callee's parameter list.
    LikeButtonPhotoViewerContent(
        count = count,
        isEnabled = isEnabled,
        isPressed = isPressed,
        isHovered = isHovered,
        isLiked = isLiked,
        onClick = onClick,
        modifier = modifier,
        interactionSource = interactionSource
    )
}

@Composable
fun LikeButtonPhotoViewerContent(
    count: Int,
    isEnabled: Boolean,
    isHovered: Boolean,
    isPressed: Boolean,
    isLiked: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() }
) {
    // Pressed takes precedence over hovered, so when both are true the pressed color is used.
    val background = when {
        isPressed -> AppTheme.current.colors.pressed
        isHovered -> AppTheme.current.colors.hovered
        else -> AppTheme.current.colors.normal
    }

    val iconColor = if (isEnabled) {
        AppTheme.current.colors.icon
    } else {
        // When disabled, the icon is tinted with the disabled text color at 48% opacity. The
        // background still follows the pressed and hovered states, and the text color is
        // unchanged.
        AppTheme.current.textColors.disabled.copy(alpha = 0.48f)
    }

    val textColor = AppTheme.current.textColors.primary

    // Modifier order matters here. background comes before padding, so the rounded fill covers the
    // padded area. clickable also precedes padding, so the padding enlarges the touch area. With
    // indication null there is no ripple, and the only feedback is the background color.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
            .background(background, RoundedCornerShape(100.dp))
            .clickable(
                enabled = isEnabled,
                interactionSource = interactionSource,
                indication = null,
                onClick = onClick
            )
            .padding(horizontal = 12.dp, vertical = 6.dp)
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_heart),
            contentDescription = null,
            tint = iconColor,
            modifier = Modifier.size(16.dp)
        )

        Spacer(modifier = Modifier.width(4.dp))

        // The count is shown unformatted, so 1500 appears as 1500.
        Text(
            text = count.toString(),
            color = textColor,
            style = AppTypography.instance.caption1
        )
    }
}
