/*
 * Draws a row of fixed-size cells, one per character of a code up to maxLength, and lays a
 * transparent BasicTextField over them to take taps and keyboard input. The text field and the
 * cells share one interaction source, so a press on the field highlights the cell at the next
 * input position. Edits longer than maxLength are dropped before they reach the caller, and the
 * field asks for focus once it enters composition.
 */
package ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.input

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import unnamed.AppTypography

@Composable
fun CodeInputField(
    modifier: Modifier = Modifier,
    text: String,
    onValueChange: (String) -> Unit,
    maxLength: Int,
    enabled: Boolean,
) {
    // Index of the cell that takes the next character, capped at the last cell once the code is
    // full; with maxLength 4, "12" gives 2 and "1234" gives 3.
    val cursorPosition = if (text.length < maxLength) text.length else maxLength - 1
    val textStyle = AppTypography.headline3.copy(textAlign = TextAlign.Center)
    val shape = remember { RoundedCornerShape(16.dp) }
    // The BasicTextField below also uses this source, which is how presses on the invisible field
    // reach the cells.
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed = interactionSource.collectIsPressedAsState()
    val isHighlighted = interactionSource.collectIsPressedAsState()
    val focusRequester = remember { FocusRequester() }
    // The row is centred and takes maxLength × 48 dp plus 6 dp; for maxLength 4 that is 198 dp.
    Box(modifier = modifier.fillMaxWidth()) {
        Row(modifier = Modifier.align(Alignment.Center)) {
            Spacer(modifier = Modifier.width(6.dp))
            repeat(maxLength) { index ->
                val char = if (index < text.length) text[index].toString() else ""
                // Disabled wins over pressed; otherwise only the cursor cell gets the pressed
                // border, and only while the field is pressed.
                val borderColor = if (!enabled) {
                    PinInputFieldDefaults.colors().borderDisabled
                } else {
                    if ((isPressed.value || isHighlighted.value) && index == cursorPosition) {
                        PinInputFieldDefaults.colors().borderPressed
                    } else {
                        PinInputFieldDefaults.colors().borderDefault
                    }
                }
                // An empty string fills each cell past the end of the text, so every cell keeps
                // its box even when the code is empty.
                Text(
                    text = char,
                    modifier = Modifier
                        .background(
                            PinInputFieldDefaults.colors().background,
                            shape = shape
                        )
                        .border(
                            width = 2.dp,
                            color = borderColor,
                            shape = shape
                        )
                        .size(width = 42.dp, height = 52.dp)
                        .wrapContentHeight(Alignment.CenterVertically),
                    color = PinInputFieldDefaults.colors().primary,
                    textAlign = TextAlign.Center,
                    style = textStyle
                )
                // A trailing gap after each cell matches the leading gap, so the row stays
                // symmetric.
                Spacer(modifier = Modifier.width(6.dp))
            }
        }
        // BasicTextField on top of all indicators to make reaction to tap
        CompositionLocalProvider(
            LocalTextSelectionColors provides TextSelectionColors(Color.Transparent, Color.Transparent)
        ) {
            // Text, cursor and selection colours are all transparent, so only the cells above show
            // the value while this field still gets focus and input.
            BasicTextField(
                value = text,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(52.dp)
                    .focusRequester(focusRequester),
                onValueChange = {
                    if (it.length <= maxLength) {
                        // Only input of at most maxLength characters reaches the caller; longer
                        // edits are dropped and the shown text stays unchanged.
                        onValueChange(it)
                    }
                },
                interactionSource = interactionSource,
                enabled = enabled,
                textStyle = TextStyle.Default.copy(
                    color = Color.Transparent
                ),
                cursorBrush = SolidColor(Color.Transparent),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
                singleLine = true
            )
        }
        // Keyed on Unit, so focus is requested once when the field enters composition, after the
        // focusRequester modifier is attached.
        LaunchedEffect(Unit) {
            focusRequester.requestFocus()
        }
    }
}
