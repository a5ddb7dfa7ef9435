/*
 * Shows the chat's messages in a lazy column laid out from the bottom up, so index 0 of
 * state.messages sits at the bottom. A derived flag notices when the item with the highest index
 * is visible; together with canLoadMore it sends EndReached to ask for older messages. A change of
 * highlightedPosition scrolls the list to it. Each row picks its own component by the message's
 * type; any other message with text becomes a plain text bubble.
 */
package ru.lorrevio.client.v3.ui.chat.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.lorrevio.client.v3.ui.chat.ChatAction
import ru.lorrevio.client.v3.ui.chat.ChatScreenState
import ru.lorrevio.client.v3.ui.chat.component.messages.ChatAutoDeleteTimer
import ru.lorrevio.client.v3.ui.chat.model.MessageVO
import unnamed.AppTheme
import unnamed.AppTypography
import unnamed.ChatContactRequestComponent
import unnamed.ChatDateDelimiter
import unnamed.renderMessageWrapper

/**
 * The loaded messages of a chat, newest at the bottom. When the oldest loaded item comes into view
 * and more can be loaded, EndReached asks for the next page.
 */
@Composable
fun ChatMessagesList(
    modifier: Modifier = Modifier,
    state: ChatScreenState.ChatData,
    listState: LazyListState,
    onAction: (ChatAction) -> Unit
) {
    // Because the layout is reversed, the highest index is the topmost (oldest) row: with 30
    // items, seeing index 29 gives true. An empty list gives -1 >= -1, which is also true.
    val endReached by remember(listState) {
        derivedStateOf {
            val lastVisible = listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: -1
            lastVisible >= listState.layoutInfo.totalItemsCount - 1
        }
    }
    // Keyed on both values, so EndReached is sent again only after one of them changes, not on
    // every recomposition while the top stays visible.
    LaunchedEffect(endReached, state.canLoadMore) {
        if (endReached && state.canLoadMore) {
            onAction(ChatAction.EndReached)
        }
    }
    // A null position does nothing; the same position set twice in a row does not scroll again,
    // because the key is unchanged.
    LaunchedEffect(state.highlightedPosition) {
        state.highlightedPosition?.let { listState.scrollToItem(it) }
    }
    LazyColumn(
        modifier = modifier,
        state = listState,
        reverseLayout = true,
        verticalArrangement = Arrangement.Bottom
    ) {
        // The rows have no keys, so Compose matches them by position.
        itemsIndexed(state.messages) { _, message ->
            ChatMessageItem(message = message, onAction = onAction)
        }
    }
}

@Composable
private fun ChatMessageItem(message: MessageVO, onAction: (ChatAction) -> Unit) {
    when (message) {
        is MessageVO.AutoDeleteTimer -> ChatAutoDeleteTimer(timer = message, onAction = onAction)
        is MessageVO.DateDelimiter -> ChatDateDelimiter(delimiter = message, onAction = onAction)
        is MessageVO.ContactRequest -> ChatContactRequestComponent.chatContactRequest(request = message, onAction = onAction)
        else -> {
            // A message type with no text is not drawn at all.
            val text = messageText(message) ?: return
            // Without a bubble configuration the message counts as the other side's and is aligned
            // to the start.
            val isMy = message.bubbleConfiguration?.isMy == true
            val bubble = @Composable {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 4.dp),
                contentAlignment = if (isMy) Alignment.CenterEnd else Alignment.CenterStart
            ) {
                Text(
                    modifier = Modifier
                        .widthIn(max = 280.dp)
                        .background(
                            color = if (isMy) AppTheme.colors.accent.primary else AppTheme.colors.background.primary,
                            shape = RoundedCornerShape(16.dp)
                        )
                        .padding(horizontal = 12.dp, vertical = 8.dp),
                    text = text,
                    style = AppTypography.body1
                )
            }
            }
            // Clicks and swipe to reply go through the bubble wrapper, as for the other bubbles.
            message.bubbleConfiguration?.let {
                // Without a configuration the bubble is drawn bare.
                renderMessageWrapper(configuration = it, vo = message, type = ChatMessageType.LIST, onAction = onAction, content = bubble)
            } ?: bubble()
        }
    }
}

/**
 * For SpecialBubble the non-null lines are joined; if both are null the text is empty but not
 * null, so an empty bubble is still drawn.
 */
private fun messageText(message: MessageVO): String? = when (message) {
    is MessageVO.TextBubble -> message.text
    is MessageVO.SpecialBubble -> listOfNotNull(message.firstLine, message.secondLine).joinToString("\n")
    is MessageVO.PhotoWithCaptionMessage -> message.text
    is MessageVO.RateSupportMessage -> message.text
    is MessageVO.IncognitoRequestMessage -> message.text
    is MessageVO.VipGiftMessage -> message.text
    is MessageVO.VipEndPresent -> message.text
    else -> null
}
