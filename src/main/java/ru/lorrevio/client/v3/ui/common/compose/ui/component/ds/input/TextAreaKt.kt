/*
 * Renders a multi-line text input with a rounded border whose colour reflects its state, a
 * placeholder hint, a clear button and an optional caption row underneath. The caller owns the
 * text: edits go out through onValueChanged and return as value, so the field shows only what the
 * caller keeps. Dimensions and text styles come from a sizing object built from InputFieldSize,
 * colours come from a set chosen by showCursor, and the interaction source feeds focus and press
 * states into the border colour. The caption row shows an error or underlying hint on the left
 * and, when a length limit is set, the number of characters left on the right.
 */
package ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.input

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import ru.lorrevio.client.R
import unnamed.AppTheme
import unnamed.TextAreaError

/**
 * A maxLenght of zero or less means no limit and no counter, and any non-null error switches the
 * border to its error colour even when the error carries no text.
 */
@Composable
fun TextArea(
    modifier: Modifier = Modifier,
    value: String,
    onValueChanged: (String) -> Unit,
    size: InputFieldSize = InputFieldSize.L,
    hint: String = "",
    underlyingHint: String? = null,
    maxLenght: Int = 0,
    error: TextAreaError? = null,
    enabled: Boolean = true,
    showCursor: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    visualTransformation: VisualTransformation = VisualTransformation.None,
) {
    val colors = TextAreaColors.colors(showCursor)
    // Keyed on size, so the sizing is rebuilt when a different size is passed.
    val sizing = remember(size) {
        TextAreaSizing.from(size)
    }
    val isEmpty = value.isEmpty()
    val isFocused by interactionSource.collectIsFocusedAsState()
    val isPressed by interactionSource.collectIsPressedAsState()
    val isError = error != null
    // Order sets precedence: error beats disabled, which beats focus or press, so a disabled field
    // with an error still gets errorBorder.
    val borderColor = when {
        isError -> colors.errorBorder
        !enabled -> colors.disabledBorder
        isPressed || isFocused -> colors.focusedBorder
        else -> colors.defaultBorder
    }
    // Keyed on the cursor colour, so the brush follows showCursor and theme changes.
    val cursorBrush = remember(colors.cursor) { SolidColor(colors.cursor) }
    val shape = remember { RoundedCornerShape(16.dp) }
    // Also tints the clear icon, so the icon dims together with the text when the field is
    // disabled.
    val textColor = remember(enabled) {
        if (enabled) {
            colors.textEnabled
        } else {
            colors.textDisabled
        }
    }
    // Keeps the size-specific font and metrics but overrides the colour, so enabling or disabling
    // the field only recolours the text.
    val textStyle = remember(textColor, sizing) {
        sizing.textStyle.copy(color = textColor)
    }
    val hintColor = if (enabled) {
        colors.hintEnabled
    } else {
        colors.hintDisabled
    }
    // The hint uses the plain sizing style, and its colour is passed separately to the hint Text.
    val hintTextStyle = remember(enabled, sizing) {
        sizing.textStyle
    }

    Column(
        modifier = modifier,
    ) {
        // Grows with its content between minHeight and maxHeight. An edit past the limit is
        // dropped rather than truncated: with maxLenght 10 and 8 characters typed, pasting 5 more
        // leaves the value unchanged.
        BasicTextField(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(
                    min = sizing.minHeight,
                    max = sizing.maxHeight,
                )
                .background(
                    color = colors.background,
                    shape = shape,
                )
                .border(
                    width = 2.dp,
                    color = borderColor,
                    shape = shape,
                ),
            value = value,
            enabled = enabled,
            cursorBrush = cursorBrush,
            onValueChange = { newValue ->
                // Input longer than the limit is rejected as a whole
                if (maxLenght > 0 && newValue.length > maxLenght) return@BasicTextField
                onValueChanged(newValue)
            },
            interactionSource = interactionSource,
            singleLine = false,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            visualTransformation = visualTransformation,
            textStyle = textStyle,
            decorationBox = { innerTextField ->
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(IntrinsicSize.Min),
                ) {
                    // The hint and the inner field share this padded Box and overlap, so the hint
                    // sits where typed text would begin until the first character arrives.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                start = sizing.paddingStart,
                                top = sizing.paddingTop,
                                end = sizing.paddingEnd,
                            ),
                    ) {
                        if (isEmpty) {
                            Text(
                                text = hint,
                                color = hintColor,
                                style = hintTextStyle,
                            )
                        }

                        // Leaves room for the clear button on the right
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(
                                    end = sizing.clearIconPadding + sizing.clearIconSize,
                                ),
                        ) {
                            // The text field is drawn here and nowhere else in the decoration box,
                            // and the end padding around it keeps typed text from running under
                            // the clear button.
                            innerTextField()
                        }
                    }

                    // Pinned to the top-right corner over the padding area, the clear button fades
                    // in while there is text and fades out once the value is empty.
                    androidx.compose.animation.AnimatedVisibility(
                        modifier = Modifier
                            .align(Alignment.TopEnd),
                        visible = !isEmpty,
                    ) {
                        Box(
                            modifier = Modifier
                                .size(sizing.clearButtonSize)
                                .clip(CircleShape)
                                .clickable(enabled = enabled) {
                                    // Clearing calls onValueChanged directly, skipping the length
                                    // check because an empty string always fits, and a disabled
                                    // field ignores the tap.
                                    onValueChanged("")
                                },
                        ) {
                            Icon(
                                modifier = Modifier
                                    .size(sizing.clearIconSize)
                                    .align(Alignment.Center),
                                painter = painterResource(id = R.drawable.mamba_ui_clear_icon),
                                contentDescription = "",
                                tint = textColor,
                            )
                        }
                    }
                }
            },
        )

        // Shows the characters left as text. For example, maxLenght 100 with 30 characters gives
        // "70", and no limit gives null, which hides the counter.
        val visibleCharsCount = remember(maxLenght, value) {
            if (maxLenght <= 0) {
                null
            } else {
                (maxLenght - value.length).toString()
            }
        }
        // An error's text wins over underlyingHint, and an error with null text falls back to the
        // underlying hint.
        val errorText =
            error?.text ?: underlyingHint
        // The caption turns red only when the error has non-empty text, so an error without text
        // leaves the fallback hint in hint colour while the border is still error-coloured.
        val captionColor = if (isError && !error?.text.isNullOrEmpty()) {
            AppTheme.colors.error.main
        } else {
            hintColor
        }

        // The whole row, including its 6dp top gap, is omitted when there is neither a caption nor
        // a counter.
        if (!errorText.isNullOrEmpty() || !visibleCharsCount.isNullOrEmpty()) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        top = 6.dp,
                    ),
            ) {
                // Weight 1 lets the caption take the spare width and wrap, which pushes the
                // counter to the right edge. An empty string keeps the layout when only the
                // counter is shown.
                Text(
                    modifier = Modifier
                        .weight(1.0F)
                        .padding(start = 6.dp),
                    text = errorText ?: "",
                    style = sizing.captionTextStyle,
                    color = captionColor,
                )

                // Keeps at least 16dp between a long caption and the counter.
                Spacer(modifier = Modifier.width(16.dp))

                // The counter always uses the hint colour, even when the caption is red.
                Text(
                    modifier = Modifier
                        .padding(end = 6.dp),
                    text = visibleCharsCount ?: "",
                    style = sizing.captionTextStyle,
                    color = hintColor,
                )
            }
        }
    }
}
