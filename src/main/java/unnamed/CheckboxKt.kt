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
    // Enabled boxes use the accent and primary stroke colors. Disabled ones fall back to the
    // neutral and disabled colors.
    val iconColor = when (enabled) {
        true -> MambaTheme.colors.accent.onPrimary
        false -> MambaTheme.colors.neutral.secondary
    }

    val borderColor = when (enabled) {
        true -> MambaTheme.colors.stroke.primary
        false -> MambaTheme.colors.stroke.secondary
    }

    val backgroundColor = when (enabled) {
        true -> MambaTheme.colors.accent.primary
        false -> MambaTheme.colors.background.disabled
    }

    val iconSize = 24.dp

    // A checked box is filled and has no border. An unchecked box gets a 2dp border, plus a
    // surface fill only when hasBackground is set. Size and padding come after the fill, so the
    // box is 24dp and its content area is 20dp.
    val mod = (
        if (checked) {
            modifier
                .background(
                    color = backgroundColor,
                    shape = MambaShapes.small,
                )
        } else {
            modifier
                .conditional(hasBackground) {
                    background(
                        color = MambaTheme.colors.background.surface,
                        shape = MambaShapes.small
                    )
                }
                .border(
                    width = 2.dp,
                    color = borderColor,
                    shape = MambaShapes.small,
                )
        }
    )
        .size(iconSize)
        .padding(2.dp)

    Box(
        modifier = mod,
        contentAlignment = Alignment.Center
    ) {
        // An unchecked box draws nothing inside.
        if (checked) {
            Icon(
                painter = painterResource(R.drawable.ic_check_mw),
                contentDescription = "",
                tint = iconColor
            )
        }
    }
}
