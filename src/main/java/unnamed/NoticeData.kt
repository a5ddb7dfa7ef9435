/*
 * Builds toast-bar notices: the companion's factories pair a title and an optional message with
 * one of three icon drawables, and NotificationView hands the fields to NoticeToastBar.
 */
package unnamed

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.lorrevio.client.R
import ru.lorrevio.client.v3.ui.common.compose.ui.component.Caption
import ru.lorrevio.client.v3.ui.common.compose.ui.component.IconModel
import ru.lorrevio.client.v3.ui.common.compose.ui.component.NoticeToastBar
import ru.lorrevio.client.v3.ui.widget.notice.model.NotificationShowInterval

/**
 * A notice with a title, an optional description and an optional icon, shown as a toast bar.
 */
data class NoticeData(
    val title: String,
    val description: String? = null,
    val icon: IconModel? = null,
    override val displayInterval: NotificationShowInterval = NotificationShowInterval.DEFAULT_INTERVAL
) : Notice2() {

    @Composable
    override fun NotificationView(modifier: Modifier) {
        // The 16 dp padding and the system-bar insets add up: with a 24 dp status bar, the bar's
        // top sits 40 dp below the screen edge.
        NoticeToastBar(
            title = Caption.Text(title),
            modifier = modifier.padding(
                horizontal = 16.dp,
                vertical = 16.dp
            ).windowInsetsPadding(WindowInsets.systemBars),
            icon = icon,
            text = description
        )
    }

    companion object {

        /**
         * Same as createDefault: the plain message icon.
         */
        fun create(title: String, description: String?): NoticeData = createDefault(title, description)

        /**
         * All three factories keep displayInterval at DEFAULT_INTERVAL and differ only in the icon
         * drawable they pass.
         */
        fun createDefault(title: String, message: String?): NoticeData =
            NoticeData(title, message, IconModel.ResIcon(R.drawable.notice_message_icon))

        fun createInfo(title: String, message: String?): NoticeData =
            NoticeData(title, message, IconModel.ResIcon(R.drawable.notice_message_icon_alt))

        fun createWarning(title: String, message: String?): NoticeData =
            NoticeData(title, message, IconModel.ResIcon(R.drawable.notice_message_icon_warn))
    }
}
