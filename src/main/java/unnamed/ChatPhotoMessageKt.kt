/*
 * Renders a chat photo message inside the shared message wrapper and turns taps into ChatAction
 * events sent through onAction. chatPhotoMessage gives the wrapper two lambdas: a click action
 * that asks for a reply to the message, and a content lambda that draws the image bubble. Inside
 * the bubble, a tap on a photo goes to onPhotoAction, which checks clickable and then hidden
 * before it chooses which action to emit.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.lorrevio.client.v3.ui.chat.ChatAction
import ru.lorrevio.client.v3.ui.chat.component.ChatMessageType
import ru.lorrevio.client.v3.ui.chat.model.MessageVO
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.chat.messageBubbleImage

@Composable
fun chatPhotoMessage(
    modifier: Modifier = Modifier,
    message: MessageVO.PhotoMessage,
    type: ChatMessageType,
    onAction: (ChatAction) -> Unit,
) {
    // A reply refers to the first image's id. A message with no images sends a null image id.
    val clickAction = { onPhotoClick(onAction, message) }
    renderMessageWrapper(
        modifier = modifier,
        bubbleConfiguration = message.bubbleConfiguration,
        message = message,
        type = type,
        onAction = onAction,
        clickAction = clickAction,
    ) { renderPhotoContent(modifier, message, type, onAction) }
}

@Composable
private fun renderPhotoContent(
    modifier: Modifier,
    message: MessageVO.PhotoMessage,
    type: ChatMessageType,
    onAction: (ChatAction) -> Unit,
) {
    Box(modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
        // Own messages are pushed to the end edge and other messages to the start edge. The extra
        // 14.dp top padding is added only when the configuration asks for it.
        val alignment = if (message.bubbleConfiguration.isMy) Alignment.CenterEnd else Alignment.CenterStart
        val inChatPadding = if (message.bubbleConfiguration.showTopPadding) Modifier.padding(top = 14.dp) else Modifier
        // The bubble tip appears only for the LIST message type, and only if showTip is set. Every
        // other type gets no tip.
        messageBubbleImage(
            modifier = Modifier
                .align(alignment)
                .then(inChatPadding),
            isMyMessage = message.bubbleConfiguration.isMy,
            hasBubbleTip = if (type == ChatMessageType.LIST) message.bubbleConfiguration.showTip else false,
            photos = message.images,
            hidden = message.hidden,
            messageStatus = message.bubbleConfiguration.status,
            onPhotoClick = { photoId -> onPhotoAction(message, onAction, photoId) },
            onAction = onAction,
        )
    }
}

private fun onPhotoClick(onAction: (ChatAction) -> Unit, message: MessageVO.PhotoMessage) {
    onAction(ChatAction.OnReply(message.bubbleConfiguration.id, message.images.firstOrNull()?.id))
}

private fun onPhotoAction(
    message: MessageVO.PhotoMessage,
    onAction: (ChatAction) -> Unit,
    photoId: Int,
) {
    // Taps on a non-clickable message are dropped. A hidden message emits the restricted-photos
    // action with only the message id; otherwise the tapped photo id is opened.
    if (message.clickable) {
        if (!message.hidden) {
            onAction(ChatAction.OnOpenPhotos(message.bubbleConfiguration.id, photoId))
        } else {
            onAction(ChatAction.OnRestrictedPhotosClick(message.bubbleConfiguration.id))
        }
    }
}
