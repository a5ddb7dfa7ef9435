/*
 * Adds a drop shadow with a 16 dp radius and no offset, in the given shape and colour, only under
 * the light theme; under the dark theme it returns the modifier unchanged.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.dropShadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.shadow.Shadow
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import ru.lorrevio.client.v3.ui.common.compose.theme.LocalMambaThemeOptions
import ru.lorrevio.client.v3.ui.common.compose.theme.MambaThemeType

@Composable
fun Modifier.shadowM2(
    shape: Shape = MambaShapes.shapeFull,
    color: Color = AppTheme.colors.shadow.primary,
): Modifier {
    // The when is the returned value, so every MambaThemeType needs its own branch.
    return when (LocalMambaThemeOptions.current.themeType) {
        MambaThemeType.LIGHT -> {
            dropShadow(
                shape,
                Shadow(
                    radius = 16.dp,
                    color = color,
                    offset = DpOffset(0.dp, 0.dp),
                )
            )
        }
        MambaThemeType.DARK -> this
    }
}
