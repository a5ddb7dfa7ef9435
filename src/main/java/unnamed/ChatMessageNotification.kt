package unnamed

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.lorrevio.client.v3.ui.common.compose.ui.component.drawChatMessageToastBar

/**
 * Every field goes straight to the toast bar; age and photoUrl may be null.
 */
data class ChatMessageNotification(
    val name: String,
    val online: Boolean,
    val photoVerified: Boolean,
    val locationLastAccess: String,
    val message: String,
    val photoUrl: String?,
    val isIncognito: Boolean,
    val age: Int?
) : Notice2() {

    @Composable
    override fun NotificationView(modifier: Modifier) {
        drawChatMessageToastBar(
            name = name,
            age = age,
            online = online,
            photoVerified = photoVerified,
            locationLastAccess = locationLastAccess,
            message = message,
            photoUrl = photoUrl,
            isIncognito = isIncognito,
            modifier = modifier.padding(
                horizontal = 16.dp,
                vertical = 16.dp
            ).windowInsetsPadding(WindowInsets.systemBars)
        )
    }
}
