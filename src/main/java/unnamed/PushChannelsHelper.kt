package unnamed

import android.app.Notification
import android.content.Context
import androidx.core.app.NotificationCompat
import ru.lorrevio.client.R
import ru.lorrevio.client.android.notifications.PushNavigationIntents

/**
 * Builds the foreground notification of an incoming call (HeadsUpCallNotificationService): posted
 * on the incoming-call channel, it opens the answer-call screen for the caller and call, also as a
 * full-screen intent. The caller photo is not loaded: the image loader blocks its thread, and the
 * service needs the notification at once.
 */
class PushChannelsHelper(
    private val intents: PushNavigationIntents,
    private val builderFactory: NotificationBuilderFactory,
    private val channels: PushChannelSync,
    private val resources: ResourceResolver
) {

    fun createNotification(
        context: Context,
        callerId: Long,
        callId: String?,
        callerName: String,
        callerPhoto: String
    ): Notification {
        val channelId = channels.ensureIncomingCallChannel()
        val answerIntent = intents.createPendingIntent(callerId, callId.orEmpty())
        return builderFactory.createBuilder(channelId)
            .setSmallIcon(R.drawable.ic_push)
            .setContentTitle(callerName)
            .setContentText(context.getString(R.string.call_notification_text))
            .setColor(resources.resolveResourceValue(context, R.color.push))
            .setCategory(NotificationCompat.CATEGORY_CALL)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setOngoing(true)
            .setContentIntent(answerIntent)
            .setFullScreenIntent(answerIntent, true)
            .build()
    }

    fun getNotificationId(): Int = NOTIFICATION_ID

    private companion object {
        const val NOTIFICATION_ID = 9997
    }
}
