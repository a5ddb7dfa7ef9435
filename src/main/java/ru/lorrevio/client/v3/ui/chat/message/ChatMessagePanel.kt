/*
 * Renders the chat's bottom message area and picks one of four layouts from state.inputState. A
 * message block shows centered warning text, a contact-request block shows a "sent" badge, Hidden
 * shows nothing, and every other state shows the composing row. The composing row holds an
 * optional plus button with its action menu, the message input field, and, when state.isBlocked,
 * an overlay that catches clicks. All user interaction leaves as ChatMessagePanelEvent values
 * through onAction. The caller opens the menu by passing a non-empty actions list and closes it by
 * clearing that list when onMenuDismiss fires.
 */
package ru.lorrevio.client.v3.ui.chat.message

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.input.InputTransformation
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.foundation.text.input.maxLength
import androidx.compose.foundation.text.input.rememberTextFieldState
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionOnScreen
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import ru.lorrevio.client.R
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.button.CircleButtonSize
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.input.MessageInputField
import unnamed.AppTheme
import unnamed.AppTypography
import unnamed.ChatMessageState
import unnamed.ChatPanelActionsContextualMenu
import unnamed.CircleButton

/**
 * If the caller omits focusRequester or stateHolder, they are remembered inside the panel, so the
 * caller holds no reference to the focus requester or the typed text.
 */
@Composable
fun ChatMessagePanel(
    modifier: Modifier = Modifier,
    state: ChatMessageState,
    focusRequester: FocusRequester = remember { FocusRequester() },
    stateHolder: TextFieldState = rememberTextFieldState(),
    actions: List<ActionType> = emptyList(),
    onMenuDismiss: () -> Unit = { },
    onAction: (ChatMessagePanelEvent) -> Unit
) {
    // Starts at 0 and holds the panel's on-screen y coordinate in pixels. It is rewritten on each
    // layout pass and passed to the menu as its offset.
    val sizeState = remember { mutableIntStateOf(0) }
    // This is recomputed only when state.inputState changes. compactMessage is the reply preview
    // for both answer and edit modes and is null for every other state, while isAnswer is true
    // only for AnswerMessage. For example, EditMessage yields (its compactMessage, false), so the
    // preview appears and the plus button stays visible.
    val (compactMessage, isAnswer) = remember(state.inputState) {
        Pair(
            when (val inputState = state.inputState) {
                is InputState.AnswerMessage -> inputState.compactMessage
                is InputState.EditMessage -> inputState.compactMessage
                else -> null
            },
            state.inputState is InputState.AnswerMessage
        )
    }
    // The else branch covers AnswerMessage, EditMessage and any other state not matched above.
    // Only that branch applies the caller's modifier.
    when (val inputState = state.inputState) {
        is InputState.BlockedByMessage -> {
            // The Column gets no modifier, so the caller's modifier has no effect on the
            // blocked-by-message layout.
            Column {
                // The warning icon is optional, and the message text below is shown either way.
                if (inputState.showWarningIcon) {
                    Icon(
                        modifier = Modifier
                            .align(Alignment.CenterHorizontally)
                            .size(24.dp),
                        painter = painterResource(id = R.drawable.ic_danger_circle),
                        tint = AppTheme.colors.error.main,
                        contentDescription = null
                    )
                }

                // A null blockingMessage renders as empty text, but the padding still applies.
                Text(
                    modifier = Modifier
                        .padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 16.dp)
                        .fillMaxWidth(),
                    text = inputState.blockingMessage ?: "",
                    color = AppTheme.colors.text.secondary,
                    textAlign = TextAlign.Center,
                    style = AppTypography.body3
                )
            }
        }
        is InputState.BlockedByContactRequest -> {
            // The badge icon and its label are centered as one group across the full width.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The 6dp vertical padding gives the row a minimum height of 36dp around the 24dp
                // icon.
                Image(
                    modifier = Modifier
                        .padding(vertical = 6.dp)
                        .size(24.dp),
                    painter = painterResource(R.drawable.ic_contact_request_sent),
                    contentDescription = null
                )

                Spacer(modifier = Modifier.width(8.dp))

                // The label text comes from a fixed string resource, not from inputState.
                Text(
                    modifier = Modifier.padding(horizontal = 3.dp),
                    text = stringResource(R.string.contact_request_badge_title_sent),
                    color = AppTheme.colors.text.secondary,
                    textAlign = TextAlign.Center,
                    style = AppTypography.body3,
                )
            }
        }
        is InputState.Hidden -> Unit
        else -> {
            // The Box holds both the Column and the blocking overlay, so matchParentSize lets the
            // overlay cover the whole composing area, spacers included.
            Box(
                modifier = modifier
                    .fillMaxWidth()
                    .onGloballyPositioned {
                        // The float y is truncated to Int, so 1843.7 becomes 1843. Because the
                        // value is written into state, the menu offset that reads it recomposes
                        // whenever the panel moves.
                        sizeState.intValue = it.positionOnScreen().y.toInt()
                    }
            ) {
                Column {
                    // The top spacing is 6dp, smaller than the 16dp at the bottom.
                    Spacer(modifier = Modifier.height(6.dp))

                    // IntrinsicSize.Min bounds the row's height by its children, so fillMaxHeight
                    // on the input field matches the tallest child instead of an unbounded height.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(IntrinsicSize.Min)
                    ) {
                        // This 12dp leading margin is mirrored by the trailing spacer after the
                        // input.
                        Spacer(modifier = Modifier.width(12.dp))

                        // plus btn with drop down menu
                        if (!isAnswer) {
                            // The plus button, its menu and the following 12dp spacer are dropped
                            // only while answering; in edit mode they remain.
                            Box(
                                modifier = Modifier.align(Alignment.Bottom),
                            ) {
                                // A click only emits OnMoreActions. The menu itself opens when the
                                // caller responds with a non-empty actions list.
                                CircleButton(
                                    modifier = Modifier.testTag("chat_plus_btn"),
                                    iconRes = R.drawable.ic_plus_20dp,
                                    size = CircleButtonSize.S,
                                    onClick = {
                                        onAction(ChatMessagePanelEvent.OnMoreActions)
                                    },
                                )
                                // Visibility comes entirely from actions, so the menu stays open
                                // until the caller empties the list. An item click sends OnAction
                                // first and then invokes onMenuDismiss.
                                ChatPanelActionsContextualMenu(
                                    actions = actions,
                                    isVisible = actions.isNotEmpty(),
                                    onItemClick = { action ->
                                        onAction(ChatMessagePanelEvent.OnAction(action))
                                        onMenuDismiss.invoke()
                                    },
                                    onDismiss = onMenuDismiss,
                                    offset = sizeState.intValue,
                                )
                            }

                            // This spacer sits inside the isAnswer check, so when answering, the
                            // input starts right after the 12dp leading margin.
                            Spacer(modifier = Modifier.width(12.dp))
                        }

                        // input
                        MessageInputField(
                            modifier = Modifier
                                .weight(weight = 1f)
                                .fillMaxHeight(),
                            text = stringResource(R.string.chat_message_panel_edit_text_hint),
                            canSendGift = true,
                            enabled = !state.isBlocked,
                            textState = stateHolder,
                            keyboardOptions = KeyboardOptions.Default.merge(
                                KeyboardOptions(capitalization = KeyboardCapitalization.Sentences)
                            ),
                            replyTo = compactMessage,
                            inputTransformation = InputTransformation.maxLength(4999),
                            focusRequester = focusRequester,
                            onFocusChanged = {
                                onAction.invoke(ChatMessagePanelEvent.NotifyFocusChanged(it))
                            },
                            onCloseReplyClick = {
                                if (state.inputState is InputState.AnswerMessage) {
                                    // The check reads inputState when the click happens, not the
                                    // remembered isAnswer, and AnswerMessage sends
                                    // CancelReplyMessage.
                                    onAction.invoke(ChatMessagePanelEvent.CancelReplyMessage)
                                } else {
                                    // EditMessage, and any other state reaching this branch, sends
                                    // CancelEditMessage.
                                    onAction.invoke(ChatMessagePanelEvent.CancelEditMessage)
                                }
                            },
                            onGiftClick = {
                                onAction.invoke(ChatMessagePanelEvent.OnAction(ActionType.SEND_GIFT))
                            },
                            onSendClick = {
                                onAction.invoke(ChatMessagePanelEvent.OnSend)
                            },
                            onInputFocusChanged = {
                                onAction.invoke(ChatMessagePanelEvent.NotifyInputFocusChanged(it))
                            },
                        )

                        // The trailing margin keeps the input symmetric with the 12dp leading
                        // spacer.
                        Spacer(modifier = Modifier.width(12.dp))
                    }

                    // The 16dp bottom space is part of the Box, so the blocking overlay covers it
                    // too.
                    Spacer(modifier = Modifier.height(16.dp))
                }

                // overlay that intercepts clicks while the message is blocked
                if (state.isBlocked) {
                    // The overlay is declared after the Column, so it draws on top and receives
                    // the clicks. With a null indication it shows no ripple. The input field is
                    // also disabled through enabled = !state.isBlocked, so the overlay's only job
                    // is to report OnBlockedClicked.
                    Box(
                        modifier = Modifier
                            .matchParentSize()
                            .clickable(
                                interactionSource = null,
                                indication = null,
                                onClick = {
                                    onAction.invoke(ChatMessagePanelEvent.OnBlockedClicked)
                                }
                            )
                    )
                }
            }
        }
    }
}
