/*
 * Draws a 24dp checkbox indicator from three flags. Checked picks a filled shape with a check icon
 * over an empty bordered shape, enabled swaps each color between its active and disabled theme
 * tokens, and hasBackground matters only while unchecked. No click handling is attached here, so
 * toggling must come from the caller's modifier or parent.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.painterResource
import androidx.compose.material.Icon
import ru.lorrevio.client.R

@Composable
fun Checkbox(
    modifier: Modifier = Modifier,
    checked: Boolean,
    enabled: Boolean,
    hasBackground: Boolean = false
) {
    val iconColor = when (enabled) {
        true -> AppTheme.colors.accent.onPrimary
        false -> AppTheme.colors.neutral.secondary
    }

    val borderColor = when (enabled) {
        true -> AppTheme.colors.stroke.primary
        false -> AppTheme.colors.stroke.secondary
    }

    val backgroundColor = when (enabled) {
        true -> AppTheme.colors.accent.primary
        false -> AppTheme.colors.background.disabled
    }

    val iconSize = 24.dp

    // Background and border are applied before size, so they paint the whole 24dp box; the
    // trailing 2dp padding leaves a 20dp area for the icon.
    val mod = (
        if (checked) {
            modifier
                .background(
                    color = backgroundColor,
                    shape = MambaShapes.shapeSmall,
                )
        } else {
            modifier
                .conditional(hasBackground) {
                    background(
                        color = AppTheme.colors.background.surface,
                        shape = MambaShapes.shapeSmall
                    )
                }
                .border(
                    width = 2.dp,
                    color = borderColor,
                    shape = MambaShapes.shapeSmall,
                )
        }
    )
        .size(iconSize)
        .padding(2.dp)

    Box(
        modifier = mod,
        contentAlignment = Alignment.Center
    ) {
        // Unchecked boxes stay empty, so iconColor is used only when checked.
        if (checked) {
            Icon(
                painter = painterResource(R.drawable.ic_check_mw),
                contentDescription = "",
                tint = iconColor
            )
        }
    }
}
