/*
 * Draws a drawable resource as a tinted 24dp icon in a clickable box, with the click and its press
 * feedback set by the caller.
 */
package unnamed

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Indication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

/** A 24dp toolbar icon in the primary icon colour that runs [onClick] with the given press indication. */
@Composable
fun ToolbarIconButton(
    modifier: Modifier = Modifier,
    indication: Indication?,
    onClick: () -> Unit,
    @DrawableRes icon: Int,
) {
    // The size comes before clickable, so the touch area is the 24dp box. The interaction source
    // is remembered so the press state stays across recompositions, and a null indication shows no
    // press effect.
    Box(
        modifier = modifier
            .size(24.dp)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = indication,
                onClick = onClick,
            ),
        contentAlignment = Alignment.Center,
    ) {
        // The null contentDescription leaves the icon without a label for accessibility services.
        Icon(
            painter = painterResource(icon),
            contentDescription = null,
            tint = AppTheme.colors.icon.primary,
        )
    }
}
