/*
 * Draws the frame around a chat message text field: a rounded background holding the editable text
 * and a placeholder, an optional action button, and a small tip icon outside the rounded area.
 * MessageInputField builds a new MessageInputDecoration on every recomposition, passing the
 * current style, flags and callbacks. BasicTextField then calls Decoration with its real text
 * field. The button acts either as a gift button, whose clicks pass through debouncedClick using a
 * timestamp owned by the caller, or as a send button that calls onSendClick directly.
 */
package ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.input

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.input.TextFieldDecorator
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import ru.lorrevio.client.R
import unnamed.AppTheme
import unnamed.AppTypography

/**
 * Holds only values and callbacks, so anything that must outlive a recomposition, such as
 * lastClickTime, has to come from the caller; isGiftButton is expected to equal style.buttonIcon
 * != null, since the icon branch reads the style while click routing reads the flag.
 */
@OptIn(ExperimentalFoundationApi::class)
internal class MessageInputDecoration(
    val style: MessageInputStyle,
    val isTipActive: Boolean,
    val onFocusChanged: (Boolean) -> Unit,
    val canSendGift: Boolean,
    val isGiftButton: Boolean,
    val onGiftClick: () -> Unit,
    val onSendClick: () -> Unit,
    val textState: TextFieldState,
    val text: String,
    val lastClickTime: MutableLongState,
) : TextFieldDecorator {

    @Composable
    override fun Decoration(innerTextField: @Composable () -> Unit) {
        Row {
            // Takes all width left after the tip icon; inside it, the text Box gets what remains
            // after the 12 dp spacer and the 44 dp button.
            Row(
                modifier = Modifier
                    .background(style.backgroundColor, RoundedCornerShape(12.dp))
                    .weight(1f)
            ) {
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .padding(start = 12.dp, top = 8.dp, bottom = 8.dp)
                        .onFocusChanged { onFocusChanged(it.isFocused) }
                ) {
                    // The placeholder check uses isEmpty while MessageInputField picks the style
                    // with isNotBlank, so text of only spaces hides the placeholder yet keeps the
                    // Focus or Default style.
                    innerTextField()
                    // Placeholder while the field is empty
                    if (textState.text.isEmpty()) {
                        Text(
                            text = text,
                            color = AppTheme.colors.text.hint,
                            style = AppTypography.body1,
                        )
                    }
                }

                Spacer(modifier = Modifier.width(12.dp))

                // The gift button is hidden while gifts can't be sent
                if (canSendGift || style.buttonIcon == null) {
                    // The visibility condition matches isTipActive in MessageInputField, so the
                    // tip is tinted active exactly while this button is shown; key(isGiftButton)
                    // starts a fresh group when the mode flips, so remembered state such as
                    // animateContentSize is not carried across modes.
                    key(isGiftButton) {
                        val buttonModifier = Modifier
                            .testTag(if (isGiftButton) "chat_message_gift_btn" else "chat_message_send_btn")
                            .align(Alignment.CenterVertically)
                            .width(44.dp)
                            .clip(RoundedCornerShape(12.dp))
                            .background(style.buttonBackgroundColor)
                        // Only the send button fills the row's height and grows with multi-line
                        // text; the gift button keeps the size of its padded icon, centred
                        // vertically.
                        Box(
                            modifier = (if (!isGiftButton) buttonModifier.fillMaxHeight() else buttonModifier)
                                .clickable {
                                    // In gift mode the click goes through the 500 ms debounce to
                                    // onGiftClick; in send mode onSendClick runs on every click
                                    // without debouncing.
                                    debouncedClick(
                                        enabled = isGiftButton,
                                        lastClickTime = lastClickTime,
                                        onClick = onGiftClick,
                                        onIgnored = onSendClick
                                    )
                                }
                        ) {
                            val giftIcon = style.buttonIcon
                            if (giftIcon != null) {
                                Icon(
                                    painterResource(giftIcon),
                                    contentDescription = null,
                                    modifier = Modifier
                                        .padding(horizontal = 12.dp, vertical = 8.dp)
                                        .size(20.dp),
                                    tint = style.iconColor,
                                )
                            } else {
                                // Send mode draws an arrow pinned to the top and a 3 dp bar at
                                // least 20 dp tall that fills the button's height, animating its
                                // size as the field grows.
                                Icon(
                                    painterResource(R.drawable.ic_message_arrow_icon_element),
                                    contentDescription = null,
                                    modifier = Modifier
                                        .align(Alignment.TopCenter)
                                        .padding(top = 8.dp),
                                    tint = AppTheme.colors.content.secondary,
                                )
                                Box(
                                    modifier = Modifier
                                        .align(Alignment.Center)
                                        .padding(vertical = 8.dp)
                                        .fillMaxHeight()
                                        .background(AppTheme.colors.content.secondary, RoundedCornerShape(3.dp))
                                        .animateContentSize()
                                        .width(3.dp)
                                        .heightIn(min = 20.dp)
                                )
                            }
                        }
                    }
                }
            }

            Icon(
                painterResource(R.drawable.ic_message_tip_small),
                contentDescription = null,
                modifier = Modifier
                    .size(13.dp, 17.dp)
                    .offset(x = (-1).dp)
                    .align(Alignment.CenterVertically),
                tint = style.tipBackgroundColor(isTipActive),
            )
        }
    }

    companion object {
        // Clicks closer than 500 ms to the previous accepted one are dropped
        private inline fun debouncedClick(
            enabled: Boolean,
            lastClickTime: MutableLongState,
            onClick: () -> Unit,
            onIgnored: () -> Unit
        ) {
            // Example: with the last accepted click at 10000 ms, a click at 10400 gives 400 and is
            // dropped, one at 10501 is accepted and stored; exactly 500 is dropped too, and only
            // accepted clicks update the stored time.
            if(enabled) {
                val current = System.currentTimeMillis()
                if(current - lastClickTime.longValue > 500L) {
                    lastClickTime.longValue = current
                    onClick()
                }
            } else {
                onIgnored()
            }
        }
    }
}
