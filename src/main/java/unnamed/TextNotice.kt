package unnamed

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.lorrevio.client.v3.ui.common.compose.ui.component.IncomingCallToastBar

/**
 * The incoming call notice (CallNoticeController): the caller's name and photo with decline and
 * accept buttons, shown as a toast bar until it is answered or swiped away. Leaving the screen
 * runs onClose.
 */
class TextNotice(
    val title: String,
    val avatarUrl: String?,
    private val onClose: () -> Unit,
    private val onAccept: () -> Unit,
    private val onDecline: () -> Unit,
) : Notice2() {

    @Composable
    override fun NotificationView(modifier: Modifier) {
        IncomingCallToastBar(
            title = title,
            avatarUrl = avatarUrl,
            onAccept = onAccept,
            onDecline = onDecline,
            modifier = modifier.padding(
                horizontal = 16.dp,
                vertical = 16.dp
            ).windowInsetsPadding(WindowInsets.systemBars),
        )
    }

    override fun onDismiss() {
        onClose()
    }
}
