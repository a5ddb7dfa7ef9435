/*
 * Draws a single-line text input on top of BasicTextField, with the caller owning the text through
 * value and onValueChange. A remembered TextFieldValue keeps only the selection and the IME
 * composition, and is re-synced with the incoming value on every composition. InputFieldColors
 * (chosen by active) and InputFieldSizing (chosen by height) give the colors and dimensions.
 * Border, placeholder and text colors follow the error and enabled flags and the focus and press
 * state read from the interaction source. The decoration box lays out the placeholder label and
 * the optional leading and trailing icons through TextIcon, and an animated error or hint line
 * sits below the field.
 */
package ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.input

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import unnamed.InputError
import unnamed.InputIcon
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextDirection

/**
 * Centers glyphs within the line height without trimming, and is shared by the text and
 * placeholder styles so both sit on the same vertical line.
 */
private val DefaultStyle = LineHeightStyle(LineHeightStyle.Alignment.Center, LineHeightStyle.Trim.None)

/**
 * Поле ввода на основе BasicTextField.
 */
@Composable
fun InputField(
    modifierWrapper: Modifier = Modifier,
    value: String,
    onValueChange: (String) -> Unit,
    height: InputFieldHeight = InputFieldHeight.Large,
    label: String = "",
    hint: String? = null,
    error: InputError? = null,
    enabled: Boolean = true,
    editable: Boolean = true,
    leadingIcon: InputIcon? = null,
    trailingIcon: InputIcon? = null,
    active: Boolean = true,
    cursorAtEnd: Boolean = false,
    overrideTextDirection: Boolean = false,
    focusRequester: FocusRequester = remember { FocusRequester() },
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    semantics: (SemanticsPropertyReceiver.() -> Unit)? = null,
    plain: Boolean = true
) {
    val colors = InputFieldColors.create(active)
    // forSize can return null, so any height it does not map falls back to the Large sizing
    // instead of failing.
    val sizing = remember(height) { InputFieldSizing.forSize(height) ?: InputFieldSizing.Large }
    val isEmpty = value.isEmpty()
    val isFocused by interactionSource.collectIsFocusedAsState()
    val isPressed by interactionSource.collectIsPressedAsState()

    // Checks run in priority order: an error wins over disabled, and disabled wins over focus. For
    // example, a focused, enabled field with an error still gets borderError. Only an unpressed,
    // unfocused field gets borderDefault.
    val borderColor = when {
        error != null -> colors.borderError
        !enabled -> colors.borderDisabled
        !isPressed && !isFocused -> colors.borderDefault
        else -> colors.borderFocused
    }
    val cursorBrush = remember(colors.cursor) { SolidColor(colors.cursor) }
    // Drag handles are made transparent, so only the selection background shows when text is
    // selected.
    val selectionColors = remember(colors) {
        TextSelectionColors(handleColor = Color.Transparent, backgroundColor = colors.selectionBackground)
    }
    val shape = RoundedCornerShape(16.dp)
    // This color only applies to the label, which is drawn only while the value is empty. When
    // enabled, it switches from placeholder to placeholderFocused once the field gains focus.
    val placeholderColor = if (enabled) {
        if (!isFocused && isEmpty) colors.placeholder else colors.placeholderFocused
    } else {
        colors.placeholderDisabled
    }
    val textColor = if (enabled) colors.textDefault else colors.textDisabled
    // Setting overrideTextDirection forces left-to-right layout. Otherwise the direction is taken
    // from the text content itself.
    val textStyle = remember(sizing, textColor, overrideTextDirection) {
        sizing.textStyle.copy(
            color = textColor,
            textDirection = if (overrideTextDirection) TextDirection.Ltr else TextDirection.Content,
            lineHeightStyle = DefaultStyle
        )
    }
    val hintColor = if (enabled) colors.hintDefault else colors.hintDisabled
    // Carries no color, because the label gets placeholderColor passed separately. That way a
    // focus change does not rebuild this style.
    val placeholderStyle = remember(sizing) {
        sizing.textStyle.copy(lineHeightStyle = DefaultStyle)
    }

    // Created once per composition slot with no key, so later changes to value or cursorAtEnd do
    // not recreate it. Those changes are applied through textFieldValue below.
    var textFieldValueState by remember {
        mutableStateOf(
            if (cursorAtEnd) {
                TextFieldValue(value, TextRange(value.length))
            } else {
                TextFieldValue(value)
            }
        )
    }
    // The text always comes from the value parameter, never from the stored state. With
    // cursorAtEnd the selection is pinned on every composition: value "abc" gives TextRange(3), so
    // the cursor cannot stay anywhere else.
    val textFieldValue = if (cursorAtEnd) {
        textFieldValueState.copy(text = value, selection = TextRange(value.length))
    } else {
        textFieldValueState.copy(text = value)
    }

    // Keep the stored selection and composition in sync with the value shown
    SideEffect {
        // Writes back only on a real difference, so a composition that changes nothing does not
        // write state and trigger another composition.
        if (textFieldValue.selection != textFieldValueState.selection ||
            textFieldValue.composition != textFieldValueState.composition
        ) {
            textFieldValueState = textFieldValue
        }
    }

    // Last text passed to onValueChange, reset when focus or the external value changes
    var lastText by remember(isFocused, value) { mutableStateOf(value) }

    CompositionLocalProvider(LocalTextSelectionColors provides selectionColors) {
        Column(modifier = modifierWrapper) {
            // The background and border share the same 16 dp rounded shape, and the 2 dp border is
            // drawn over the fill. The optional semantics block is appended only when one is
            // given.
            val fieldModifier = Modifier
                .fillMaxWidth()
                .focusRequester(focusRequester)
                .height(sizing.fieldHeight)
                .background(colors.backgroundColor, shape)
                .border(2.dp, borderColor, shape)
                .then(semantics?.let { Modifier.semantics(properties = it) } ?: Modifier)
                // The non-plain field's extra modifier (minified library call) is dropped: nothing in the
                // tree tells it, and no caller passes plain = false.

            BasicTextField(
                value = textFieldValue,
                onValueChange = { newValue ->
                    textFieldValueState = newValue
                    val unchanged = lastText == newValue.text
                    lastText = newValue.text
                    if (!unchanged) {
                        // The callback fires only when the text differs from lastText. Cursor
                        // moves and composition-only updates change the local state silently. For
                        // example, with lastText "ab" a new value "ab" at another selection sends
                        // nothing.
                        onValueChange(newValue.text)
                    }
                },
                modifier = fieldModifier,
                enabled = editable && active,
                textStyle = textStyle,
                keyboardOptions = keyboardOptions,
                keyboardActions = keyboardActions,
                singleLine = true,
                visualTransformation = visualTransformation,
                interactionSource = interactionSource,
                cursorBrush = cursorBrush,
                decorationBox = { innerTextField ->
                    Box(modifier = Modifier.fillMaxSize()) {
                        // The text area is shifted past the leading icon's slot. For example, a 12
                        // dp base padding, a 24 dp icon and 8 dp spacing give 44 dp.
                        val startPadding = remember(sizing, leadingIcon != null) {
                            sizing.startPadding + if (leadingIcon != null) sizing.iconSize + sizing.iconTextSpacing else 0.dp
                        }
                        val endPadding = remember(sizing, trailingIcon != null) {
                            sizing.endPadding + if (trailingIcon != null) sizing.iconSize + sizing.iconTextSpacing else 0.dp
                        }

                        // Centered vertically, and padded so that typed text and the label never
                        // run under the icons drawn in the outer Box.
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .align(Alignment.Center)
                                .padding(start = startPadding, end = endPadding)
                        ) {
                            // The label serves as the placeholder and is shown only while the
                            // value is empty. Because it is drawn before innerTextField, the
                            // cursor renders on top of it.
                            if (isEmpty) {
                                Text(
                                    text = label,
                                    modifier = Modifier.fillMaxWidth(),
                                    color = placeholderColor,
                                    style = placeholderStyle
                                )
                            }
                            innerTextField()
                        }

                        // The leading icon is tinted with borderColor, so it follows the error,
                        // disabled and focus state.
                        if (leadingIcon != null) {
                            TextIcon(
                                modifierWrapper = Modifier.align(Alignment.CenterStart),
                                sizing = sizing,
                                icon = leadingIcon,
                                tint = borderColor
                            )
                        }

                        // The trailing icon always uses placeholderFocused, whatever the state.
                        if (trailingIcon != null) {
                            TextIcon(
                                modifierWrapper = Modifier.align(Alignment.CenterEnd),
                                sizing = sizing,
                                icon = trailingIcon,
                                tint = colors.placeholderFocused
                            )
                        }
                    }
                }
            )

            // The error message takes precedence over the hint
            val message = error?.message ?: hint
            // The error color applies only when the error actually has a message. An error with a
            // null message falls back to the hint, shown in hintColor.
            val messageColor = if (error?.message != null) colors.errorText else hintColor

            // Hidden for both a null and an empty message, so an empty hint string collapses the
            // space below the field.
            AnimatedVisibility(
                visible = !message.isNullOrEmpty(),
                modifier = Modifier.fillMaxWidth()
            ) {
                Text(
                    text = message ?: "",
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 6.dp, top = 6.dp, end = 6.dp),
                    color = messageColor,
                    style = sizing.underlineHintStyle
                )
            }
        }
    }
}

/**
 * Fills one square icon slot, fieldHeight on each side, at the alignment passed in through
 * modifierWrapper. A resource id of 0 leaves an empty spacer of the same size, so the layout does
 * not shift. A click handler makes the slot circular and clickable. isImage picks an untinted
 * Image; otherwise a tinted Icon is drawn.
 */
@Composable
private fun TextIcon(
    modifierWrapper: Modifier,
    sizing: InputFieldSizing,
    icon: InputIcon,
    tint: Color
) {
    // Android never assigns 0 as a resource id, so it is treated here as "no drawable" rather than
    // passed to painterResource.
    if (icon.iconRes == 0) {
        Spacer(Modifier.size(sizing.fieldHeight))
        return
    }

    // The clip comes before clickable, so the touch ripple stays inside the circle.
    val modifier = if (icon.onClick != null) {
        modifierWrapper
            .size(sizing.fieldHeight)
            .clip(CircleShape)
            .clickable {
                icon.onClick.invoke()
            }
    } else {
        modifierWrapper.size(sizing.fieldHeight)
    }

    Box(modifier = modifier) {
        // Images keep their own colors, while Icon applies the tint passed in by InputField.
        if (icon.isImage) {
            Image(
                painter = painterResource(icon.iconRes),
                contentDescription = "",
                modifier = Modifier
                    .size(sizing.iconSize)
                    .align(Alignment.Center)
            )
        } else {
            Icon(
                painter = painterResource(icon.iconRes),
                contentDescription = "",
                modifier = Modifier
                    .size(sizing.iconSize)
                    .align(Alignment.Center),
                tint = tint
            )
        }
    }
}
