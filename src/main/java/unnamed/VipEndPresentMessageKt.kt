/*
 * Renders a VipEndPresent chat message: a bubble whose content shows the present's text in caption
 * style above a full-width small accent button. The bubble's outgoing flag, status and time come
 * from the message's bubble configuration. Pressing the button reports ChatAction.OnOpenVipPresent
 * with the MESSENGER_VIPHASBEENREGIFTED_VIP sales caller through onAction.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.lorrevio.client.R
import ru.lorrevio.client.v3.domain.controller.sales.SalesCaller
import ru.lorrevio.client.v3.ui.chat.ChatAction
import ru.lorrevio.client.v3.ui.chat.component.ChatMessageType
import ru.lorrevio.client.v3.ui.chat.model.MessageVO
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.ComponentSize

@Composable
fun ChatVipEndPresentMessage(
    modifier: Modifier = Modifier,
    present: MessageVO.VipEndPresent,
    type: ChatMessageType,
    onAction: (ChatAction) -> Unit
) {
    // The bubble and its content receive the same type and onAction, so actions from both layers
    // reach one handler.
    ChatMessageBubble(modifier, present.bubbleConfiguration, present, type, onAction) {
        // The content background is always the secondary bubble colour from the design system,
        // whichever way the message goes.
        ChatMessageContent(
            isOutgoing = present.bubbleConfiguration.isOutgoing,
            status = present.bubbleConfiguration.status,
            time = present.bubbleConfiguration.time,
            backgroundColor = DesignSystem.colors.bubble.secondary,
            type = type,
            onAction = onAction
        ) {
            Column {
                Text(
                    text = present.text,
                    color = DesignSystem.colors.text.primary,
                    style = AppTypography.caption1,
                )

                // An 8dp gap separates the text from the button.
                Spacer(Modifier.height(8.dp))

                // The label comes from the vip_photo_back string resource. Only this click sends
                // an action that carries a sales caller; the bubble's other actions go through
                // onAction unchanged.
                PrimaryAccentButton(
                    modifier = Modifier.fillMaxWidth(),
                    size = ComponentSize.SMALL,
                    text = stringResource(R.string.vip_photo_back),
                    onClick = {
                        onAction(ChatAction.OnOpenVipPresent(SalesCaller.MESSENGER_VIPHASBEENREGIFTED_VIP))
                    },
                )
            }
        }
    }
}
