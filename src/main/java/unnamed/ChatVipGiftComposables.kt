/*
 * Supplies two composable lambdas held in mutable vars, so either can be replaced at runtime: one
 * draws the VIP gift drawable, the other stacks a received and an outgoing VIP gift message built
 * from the default bubble configuration.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import ru.lorrevio.client.R
import ru.lorrevio.client.v3.ui.chat.component.ChatMessageType
import ru.lorrevio.client.v3.ui.chat.model.BubbleConfiguration
import ru.lorrevio.client.v3.ui.chat.model.MessageVO

object ChatVipGiftComposables {

    /**
     * The null content description leaves the icon without an accessibility label.
     */
    var giftIcon: @Composable () -> Unit = {
        Image(painterResource(R.drawable.chat_vip_gift), null)
    }

    // Received and sent VIP gift messages, one under the other
    var vipGiftMessages: @Composable () -> Unit = {
        Column {
            val message = MessageVO.VipGiftMessage(
                "\u0412\u0430\u043c \u043f\u043e\u0434\u0430\u0440\u0438\u043b\u0438 VIP-\u0441\u0442\u0430\u0442\u0443\u0441",
                BubbleConfiguration.defaultConfiguration()
            )
            val type = ChatMessageType.LIST
            ChatVipGiftMessage(
                message = message,
                type = type,
                onAction = {},
            )
            // Only the text and isOutgoing = true on a copy of the default configuration set this
            // bubble apart from the first; both share the LIST type and a no-op onAction.
            val sentMessage = MessageVO.VipGiftMessage(
                "\u0412\u044b \u043f\u043e\u0434\u0430\u0440\u0438\u043b\u0438 VIP-\u0441\u0442\u0430\u0442\u0443\u0441",
                BubbleConfiguration.defaultConfiguration().copy(isOutgoing = true)
            )
            ChatVipGiftMessage(
                message = sentMessage,
                type = type,
                onAction = {},
            )
        }
    }
}
