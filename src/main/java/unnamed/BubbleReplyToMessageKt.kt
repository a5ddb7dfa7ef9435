/*
 * Draws the quoted message inside a reply as a clickable 52dp Surface with a side tip. Own
 * messages put the tip at the end and use the own-reply background; other messages put the tip at
 * the start and use the secondary background. A tap sends OnReplyQuoteClick with the quoted
 * message id through the onReply callback.
 */
package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.lorrevio.client.v3.ui.chat.ChatAction
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.chat.BaseCompactMessage
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.chat.ReplyMessage
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.chat.TipPosition
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.chat.TipShape

@Composable
fun BubbleReplyToMessage(
    modifier: Modifier = Modifier,
    message: ReplyMessage,
    onReply: (ChatAction) -> Unit
) {
    val pos = when (message.isMy()) {
        true -> TipPosition.CENTER_END
        false -> TipPosition.CENTER_START
    }
    val shape = TipShape(position = pos, tipWidth = 14.dp)
    val color = if (message.isMy()) {
        AppTheme.colors.ownMessage.replyBackground
    } else {
        AppTheme.colors.background.secondary
    }
    Surface(
        onClick = { onReply.onReplyClick(message) },
        modifier = modifier.height(52.dp),
        shape = shape,
        color = color
    ) {
        BubbleReplyContent(message)
    }
}

/**
 * Extension on the callback type so the click lambda builds the action and invokes the callback in
 * one call.
 */
private fun ((ChatAction) -> Unit).onReplyClick(message: ReplyMessage) {
    this(ChatAction.OnReplyQuoteClick(message.getMessageId()))
}

@Composable
private fun BubbleReplyContent(message: ReplyMessage) {
    val vAlign = Alignment.CenterVertically
    Row(modifier = Modifier, verticalAlignment = vAlign) {
        // A 12dp spacer sits on the same side as the tip, before the content for others and after
        // it for own messages, so the text clears the 14dp tip.
        if (!message.isMy()) {
            Spacer(modifier = Modifier.width(12.dp))
        }
        BaseCompactMessage(
            modifier = Modifier.padding(8.dp),
            message = message.getCompactMessage()
        )
        if (message.isMy()) {
            Spacer(modifier = Modifier.width(12.dp))
        }
    }
}
