/*
 * Creates a new NotificationCompat builder for a channel id, bound to the stored Context.
 */
package unnamed

import android.content.Context
import androidx.core.app.NotificationCompat

class NotificationBuilderFactory(private val context: Context) {
    fun createBuilder(channelId: String): NotificationCompat.Builder {
        return NotificationCompat.Builder(context, channelId)
    }
}
