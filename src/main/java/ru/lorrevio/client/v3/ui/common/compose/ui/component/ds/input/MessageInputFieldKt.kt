/*
 * Builds the chat message input: an optional reply preview with a close icon above a
 * BasicTextField decorated by MessageInputDecoration. The field's text and focus choose a
 * MessageInputStyle. That style decides whether the decoration's button is a gift or send button
 * and whether the tip is active. Focus is tracked through an interaction source and reported to
 * onInputFocusChanged, while the decoration reports focus separately to onFocusChanged.
 */
package ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.input

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.input.InputTransformation
import androidx.compose.foundation.text.input.OutputTransformation
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.foundation.text.input.rememberTextFieldState
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import ru.lorrevio.client.R
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.chat.BaseCompactMessage
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.chat.CompactMessage
import unnamed.AppTheme
import unnamed.AppTypography

@Composable
fun MessageInputField(
    modifier: Modifier = Modifier,
    text: String,
    canSendGift: Boolean,
    enabled: Boolean = true,
    textState: TextFieldState = rememberTextFieldState(),
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    replyTo: CompactMessage? = null,
    inputTransformation: InputTransformation? = null,
    outputTransformation: OutputTransformation? = null,
    focusRequester: FocusRequester = remember { FocusRequester() },
    onFocusChanged: (Boolean) -> Unit = {},
    onCloseReplyClick: () -> Unit = {},
    onGiftClick: () -> Unit,
    onSendClick: () -> Unit,
    onInputFocusChanged: (Boolean) -> Unit = {},
) {
    // Given to BasicTextField, so collectIsFocusedAsState follows the field's real focus and
    // recomposes this function when it changes.
    val interactionSource = remember { MutableInteractionSource() }
    val isFocused by interactionSource.collectIsFocusedAsState()
    // Kept here because a new MessageInputDecoration is built on every recomposition; holding the
    // timestamp here lets the gift-click debounce last across recompositions, and starting at 0
    // lets the first click pass.
    val lastClickTime = remember { mutableLongStateOf(0L) }

    // Non-blank text wins over focus: focused and empty gives Focus, unfocused with "hi" gives
    // Filled, and unfocused with only spaces gives Default.
    val state = when {
        textState.text.isNotBlank() -> MessageInputStyle.Filled
        isFocused -> MessageInputStyle.Focus
        else -> MessageInputStyle.Default
    }

    // Both flags follow the chosen style's buttonIcon, so they change whenever typing or a focus
    // change switches the style.
    val isGiftButton = state.buttonIcon != null
    val isTipActive = canSendGift || state.buttonIcon == null

    // Restarts each time isFocused changes, including the first composition, so the callback
    // receives every transition.
    LaunchedEffect(isFocused) {
        onInputFocusChanged(isFocused)
    }

    Column(
        modifier = modifier
    ) {
        Spacer(modifier = Modifier.height(6.dp))
        // Shown only while replyTo is set; the close icon just calls onCloseReplyClick, so
        // clearing replyTo is up to the caller.
        if (replyTo != null) {
            Row {
                Row(
                    modifier = Modifier
                        .background(AppTheme.colors.background.elevated, RoundedCornerShape(14.dp))
                        .height(52.dp)
                        .weight(1f)
                ) {
                    Spacer(modifier = Modifier.width(12.dp))
                    BaseCompactMessage(
                        Modifier
                            .weight(1f)
                            .align(Alignment.CenterVertically),
                        replyTo,
                    )
                    Icon(
                        painterResource(R.drawable.ic_cross_black),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(6.dp)
                            .size(16.dp)
                            .align(Alignment.CenterVertically)
                            .clickable(onClick = onCloseReplyClick),
                        tint = AppTheme.colors.text.primary,
                    )
                    Spacer(modifier = Modifier.width(6.dp))
                }
                Spacer(modifier = Modifier.width(12.dp))
            }
            Spacer(modifier = Modifier.height(6.dp))
        }

        // height(IntrinsicSize.Min) sizes the field to its content, so the decoration's
        // fillMaxHeight send button and bar follow the text height instead of all available space,
        // and heightIn caps it at 96 dp; focusRequester lets the caller move focus into the field.
        BasicTextField(
            state = textState,
            modifier = Modifier
                .testTag("chat_text_input")
                .fillMaxWidth()
                .height(IntrinsicSize.Min)
                .heightIn(max = 96.dp)
                .focusRequester(focusRequester),
            enabled = enabled,
            inputTransformation = inputTransformation,
            textStyle = AppTypography.body1.copy(color = AppTheme.colors.text.primary),
            keyboardOptions = keyboardOptions,
            interactionSource = interactionSource,
            cursorBrush = SolidColor(AppTheme.colors.accent.primary),
            outputTransformation = outputTransformation,
            decorator = MessageInputDecoration(
                style = state,
                isTipActive = isTipActive,
                onFocusChanged = onFocusChanged,
                canSendGift = canSendGift,
                isGiftButton = isGiftButton,
                onGiftClick = onGiftClick,
                onSendClick = onSendClick,
                textState = textState,
                text = text,
                lastClickTime = lastClickTime,
            ),
        )
    }
}
