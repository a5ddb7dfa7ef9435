package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.lorrevio.client.v3.ui.widget.notice.model.NotificationShowInterval

/**
 * An in-app notice as the notice views show it (a toast bar at the top of the screen); each kind
 * draws itself. Not to be confused with [Notice], a notice's timeout record.
 */
abstract class Notice2 {

    /** How long the notice stays before it hides itself; null: until swiped away. */
    open val displayInterval: NotificationShowInterval? = null

    @Composable
    abstract fun NotificationView(modifier: Modifier)

    /** Called when the notice's view leaves the screen. */
    open fun onDismiss() {
    }
}
