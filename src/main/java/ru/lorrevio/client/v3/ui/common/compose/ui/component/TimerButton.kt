/*
 * Draws a text button whose label sits above a ProgressSinus line driven by a SinusProgressState.
 * SecondaryButtonSizing supplies the paddings and text style for the given ComponentSize. A
 * private interaction source tracks presses, and its pressed state switches the label and the
 * sinus line together between the theme's primary and secondary accent colours. Clicks go straight
 * to onClick.
 */
package ru.lorrevio.client.v3.ui.common.compose.ui.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.ComponentSize
import unnamed.MaterialThemeHolder
import unnamed.SecondaryButtonSizing
import unnamed.SinusProgressState

/**
 * A secondary (accent text) button with the sinus line under its text showing [progressState]:
 * the countdown of the toast bar it sits in.
 */
@Composable
fun TimerButton(
    text: String,
    size: ComponentSize,
    progressState: SinusProgressState,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    val sizing = SecondaryButtonSizing.forSize(size)
    // Remembered so the same source is given to clickable and watched by collectIsPressedAsState;
    // a new source on each recomposition would never report a press.
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()
    // One colour is shared by the text and the sinus line, so pressing recolours both at once.
    val contentColor = if (isPressed) {
        MaterialThemeHolder.colors.accent.secondary
    } else {
        MaterialThemeHolder.colors.accent.primary
    }
    // The indication is null, so the colour change is the only press feedback. The padding is
    // applied after clickable, so the padded area also takes touches.
    Column(
        modifier = modifier
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = onClick
            )
            .padding(horizontal = sizing.horizontalPadding, vertical = sizing.verticalPadding),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Limited to one line, so a long label cannot push the sinus line further down.
        Text(
            text = text,
            color = contentColor,
            maxLines = 1,
            style = sizing.textStyle
        )
        // Fixed 2.dp gap between the label and the sinus line.
        Spacer(modifier = Modifier.height(2.dp))
        // Only the colour is passed here; the sinus line's other settings are left at their
        // defaults.
        ProgressSinus(
            state = progressState,
            color2 = contentColor,
        )
    }
}
