/*
 * Draws a chat sticker message. In a message list it is wrapped by renderMessageWrapper with its
 * bubble configuration, while in a popup the sticker is drawn bare. The sticker sits in a
 * fixed-width column at the end side for outgoing messages and at the start side for incoming
 * ones, with the message status row under the image.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import ru.lorrevio.client.v3.ui.chat.UIEvent
import ru.lorrevio.client.v3.ui.chat.component.ChatMessageType
import ru.lorrevio.client.v3.ui.chat.model.MessageVO
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.chat.MessageStatusRow

/**
 * Used both as the image's side and as the sticker column's width, so the status row spans exactly
 * the sticker's width.
 */
private val StickerSize = 180.dp

@Composable
internal fun ChatStickerMessage(
    modifier: Modifier = Modifier,
    message: MessageVO.StickerMessage,
    type: ChatMessageType,
    onAction: (UIEvent) -> Unit
) {
    // Message types other than LIST and POPUP render nothing.
    when (type) {
        ChatMessageType.LIST -> {
            val config = message.bubbleConfiguration
            renderMessageWrapper(
                modifier = modifier,
                configuration = config,
                message = message,
                type = type,
                action = onAction,
            ) {
                StickerContent(
                    modifier = modifier,
                    message = message,
                    onAction = onAction
                )
            }
        }

        ChatMessageType.POPUP -> {
            StickerContent(
                modifier = modifier,
                message = message,
                onAction = onAction
            )
        }

        else -> {}
    }
}

@Composable
private fun StickerContent(
    modifier: Modifier,
    message: MessageVO.StickerMessage,
    onAction: (UIEvent) -> Unit
) {
    // Full width, so the inner column's align can push the sticker to either edge.
    Column(modifier = modifier.fillMaxWidth()) {
        // Outgoing stickers stick to the end side, incoming ones to the start side
        val stickerModifier = if (message.bubbleConfiguration.isOutgoing) {
            Modifier.align(Alignment.End).padding(end = 24.dp)
        } else {
            Modifier.align(Alignment.Start).padding(start = 24.dp)
        }
        Column(modifier = stickerModifier.width(StickerSize)) {
            // Decorative image, so it has no content description.
            Image(
                painter = painterResource(message.stickerRes),
                contentDescription = null,
                modifier = Modifier.size(StickerSize),
            )
            // Fills the sticker column's width and aligns to the bottom end, so the status sits
            // under the sticker's end edge.
            MessageStatusRow(
                modifier = Modifier.fillMaxWidth(),
                messageVOStatus = message.bubbleConfiguration.status,
                alignment = Alignment.BottomEnd,
                onAction = onAction
            )
        }
    }
}
