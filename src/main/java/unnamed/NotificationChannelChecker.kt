/*
 * Reports whether incoming-call notifications can show. App notifications must be enabled, and the
 * channel from ensureIncomingCallChannel must not have importance NONE.
 */
package unnamed

import android.app.NotificationManager
import android.content.Context

fun isChannelEnabled(context: Context, channelsController: PushChannelSync): Boolean {
    if (!NotificationManagerWrapper.from(context).areNotificationsEnabled()) return false
    return (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        .getNotificationChannel(channelsController.ensureIncomingCallChannel()).importance != NotificationManager.IMPORTANCE_NONE
}
