/*
 * Renders a chat message that asks the user to rate support, showing the message text above three
 * full-width buttons in a centered column. Each button press sends ChatAction.OnSupportRate with a
 * fixed score through onAction, the same callback handed to the container and the bubble. The
 * bubble's side, tip and status all come from message.bubbleConfiguration, which is also passed to
 * ChatMessageContainer.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.stringResource
import ru.lorrevio.client.R
import ru.lorrevio.client.v3.ui.chat.ChatAction
import ru.lorrevio.client.v3.ui.chat.component.ChatMessageType
import ru.lorrevio.client.v3.ui.chat.model.MessageVO
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.ComponentSize

@Composable
fun rateSupportMessageUpdated(modifier: Modifier = Modifier,
                       message: MessageVO.RateSupportMessage,
                       type: ChatMessageType,
                       onAction: (ChatAction) -> Unit,
) {
    // The container receives the message, its bubble configuration, the type and onAction; the
    // lambda below builds the bubble content inside it.
    ChatMessageContainer(modifier, message.bubbleConfiguration, message, type, onAction) {
        val isMy = message.bubbleConfiguration.isMy
        val tip = message.bubbleConfiguration.showTip
        val status = message.bubbleConfiguration.status
        // The color is always the theme's bubble background, not taken from the message, so it
        // stays the same whichever value isMy has.
        rememberMessageBubbleWithMod(
            color = (AppTheme.colors.bubble.background),
            status = status,
            isMy = isMy,
            type = type,
            tip = tip,
            actions = onAction,
        ) {
            // Rating sent to support: 3 - good, 2 - normal, 1 - bad
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                Text(
                    text = message.text,
                    color = AppTheme.colors.text.primary,
                    style = AppTypography.body3
                )
                // Spacing is 8 dp between the text and the first button and 12 dp between buttons.
                Spacer(modifier = Modifier.height(8.dp))
                // Buttons run from highest score to lowest, and each onClick lambda holds its own
                // constant score, so a tap needs no extra state.
                PrimaryAccentButtonImpl(
                    onClick = { onAction(ChatAction.OnSupportRate(3)) },
                    modifier = Modifier.fillMaxWidth(),
                    size = ComponentSize.SMALL,
                    text = stringResource(id = R.string.button_rate_good)
                )
                Spacer(modifier = Modifier.height(12.dp))
                PrimaryAccentButtonImpl(
                    onClick = { onAction(ChatAction.OnSupportRate(2)) },
                    modifier = Modifier.fillMaxWidth(),
                    size = ComponentSize.SMALL,
                    text = stringResource(id = R.string.button_rate_norm)
                )
                Spacer(modifier = Modifier.height(12.dp))
                PrimaryAccentButtonImpl(
                    onClick = { onAction(ChatAction.OnSupportRate(1)) },
                    modifier = Modifier.fillMaxWidth(),
                    size = ComponentSize.SMALL,
                    text = stringResource(id = R.string.button_rate_bad)
                )
            }
        }
    }
}
