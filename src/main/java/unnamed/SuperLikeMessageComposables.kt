package unnamed

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import ru.lorrevio.client.R
import ru.lorrevio.client.v3.ui.chat.component.ChatMessageType
import ru.lorrevio.client.v3.ui.chat.model.BubbleConfiguration
import ru.lorrevio.client.v3.ui.chat.model.MessageVO

// Иконка суперлайка
val iconLambda: @Composable () -> Unit = {
    Image(
        painter = painterResource(id = R.drawable.chat_superlike),
        contentDescription = null
    )
}

// Сообщение о суперлайке в списке
val messageLambda: @Composable () -> Unit = {
    ChatSuperLikeMessage(
        message = MessageVO.SuperLikeMessage(BubbleConfiguration.defaultConfiguration()),
        type = ChatMessageType.LIST,
        onAction = {}
    )
}
