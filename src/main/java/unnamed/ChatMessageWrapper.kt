/*
 * Wraps a chat message so that, in list mode, it tracks its window position and adds top padding
 * when configured. It turns tap, long press and double tap into ChatAction events carrying that
 * position, and allows swipe to reply when the message can be replied to. Popup mode shows the
 * content alone, and other types show nothing.
 */
package unnamed

import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.unit.dp
import ru.lorrevio.client.v3.ui.chat.ChatAction
import ru.lorrevio.client.v3.ui.chat.component.ChatMessageType
import ru.lorrevio.client.v3.ui.chat.model.BubbleConfiguration
import ru.lorrevio.client.v3.ui.chat.model.MessageVO

@Composable
fun renderMessageWrapper(
    modifier: Modifier = Modifier,
    configuration: BubbleConfiguration,
    vo: MessageVO,
    type: ChatMessageType,
    onAction: (ChatAction) -> Unit,
    onReply: (() -> Unit)? = null,
    content: @Composable () -> Unit,
) {
    // Last known position of the bubble in the window, passed along with click actions
    var _x by remember { mutableFloatStateOf(0f) }
    var _y by remember { mutableFloatStateOf(0f) }
    // Sent on long press as MessageLongClick; the coordinates stay at 0 until the first layout
    // pass.
    val emitBubbleMeasured = {
        onAction(ChatAction.MessageLongClick(configuration.id, vo, _x, _y))
    }
    // Sends MessageDoubleClick and is wired to onDoubleClick below.
    val emitBubbleLongClick = {
        onAction(ChatAction.MessageDoubleClick(configuration.id, vo, _x, _y))
    }
    val emitBubbleDoubleClick = {
        onAction(ChatAction.MessageClick(configuration.id, vo, _x, _y))
    }
    // invoke() yields a non-null Unit, so OnReply goes to onAction only when no onReply callback
    // was given.
    val handleClick = {
        onReply?.invoke() ?: onAction(ChatAction.OnReply(configuration.id))
    }

    when (type) {
        ChatMessageType.LIST -> {
            SwipeToReply(
                modifier = modifier
                    .onGloballyPositioned {
                        // Updated after every layout change, so a later click reports where the
                        // bubble is now.
                        _x = it.positionInWindow().x
                        _y = it.positionInWindow().y
                    }
                    .padding(
                        start = 0.dp,
                        top = if (configuration.showTopPadding) 14.dp else 0.dp,
                        end = 0.dp,
                        bottom = 0.dp,
                    )
                    .combinedClickable(
                        onLongClick = emitBubbleMeasured,
                        onDoubleClick = emitBubbleLongClick,
                        onClick = emitBubbleDoubleClick,
                    ),
                enabled = configuration.couldBeReplied,
                onReply = handleClick,
            ) {
                content()
            }
        }

        // Popup rendering has no position tracking, padding, gestures or swipe.
        ChatMessageType.POPUP -> {
            content()
        }

        else -> {}
    }
}
