package unnamed

import androidx.core.app.NotificationManagerCompat
import ru.lorrevio.client.MambaApplication

/** The app's shown notifications. */
object Notifications {
    /** Removes the notification shown under [id], if any. */
    fun dismiss(id: Int) {
        NotificationManagerCompat.from(MambaApplication.getContext()).cancel(id)
    }
}
