/*
 * Runs one chat push as a WorkManager job. enqueue passes the title, the text and the app marker
 * as input data under the KEY_ constants. init must already have created the channel on API 26+,
 * or the notification posted to CHANNEL_ID is not shown. The ChatConfig is looked up from the
 * locator both for the channel importance and for the tap intent. Each push uses the same
 * notification id, so a new one replaces the one shown before, and removeNotification clears it.
 */
package edna.chatcenter.ui.visual.workers

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.work.Data
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import edna.chatcenter.core.logger.LoggerEdna
import edna.chatcenter.core.serviceLocator.core.LocatorContext
import edna.chatcenter.ui.visual.ChatConfig

/**
 * Shows a push of the chat as a notification that opens the intent of the config's
 * PendingIntentCreator.
 */
class NotificationWorker(context: Context, params: WorkerParameters) : Worker(context, params) {

    override fun doWork(): Result {
        // The config may not be registered; then the notification has no content intent, and a tap
        // only dismisses it because of auto-cancel.
        val config = LocatorContext.locator.resolveInstanceOrNull(ChatConfig::class)?.instance as? ChatConfig
        // Missing keys become empty strings, so the notification still builds.
        val text = inputData.getString(KEY_TEXT).orEmpty()
        val title = inputData.getString(KEY_TITLE).orEmpty()
        val appMarker = inputData.getString(KEY_APP_MARKER).orEmpty()
        val notification = NotificationCompat.Builder(applicationContext, CHANNEL_ID)
            .setSmallIcon(android.R.drawable.stat_notify_chat)
            .setContentTitle(title)
            .setContentText(text)
            .setAutoCancel(true)
            .setContentIntent(config?.pendingIntentCreator?.create(applicationContext, appMarker))
            .build()
        // A SecurityException from notify makes the work a failure, which WorkManager does not
        // retry.
        return try {
            // The fixed id means the chat shows at most one notification at a time.
            NotificationManagerCompat.from(applicationContext).notify(NOTIFICATION_ID, notification)
            Result.success()
        } catch (e: SecurityException) {
            LoggerEdna.error("NotificationWorker: no permission to post notifications", e)
            Result.failure()
        }
    }

    companion object {
        /**
         * This is the channel id that both init and doWork use.
         */
        private const val CHANNEL_ID = "edna_chat_center_channel"
        private const val NOTIFICATION_ID = 0x3c3c
        const val KEY_TEXT = "text"
        const val KEY_TITLE = "title"
        const val KEY_APP_MARKER = "appMarker"

        /** Creates the notification channel, with the importance that the config asks for. */
        fun init(context: Context) {
            // Notification channels exist only from API 26, so on older devices nothing is created
            // here.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
            val config = LocatorContext.locator.resolveInstanceOrNull(ChatConfig::class)?.instance as? ChatConfig
            // With no config, or no value in it, the channel gets the default importance.
            val importance = config?.notificationImportance ?: NotificationManager.IMPORTANCE_DEFAULT
            val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // Calling this again with the same id updates the existing channel and does not add a
            // second one.
            manager.createNotificationChannel(NotificationChannel(CHANNEL_ID, "Chat", importance))
        }

        /** Removes the chat's notification, if it is shown. */
        fun removeNotification(context: Context) {
            NotificationManagerCompat.from(context).cancel(NOTIFICATION_ID)
        }

        /** Queues the notification for [data]. */
        fun enqueue(context: Context, data: Data) {
            // Each call adds a separate one-time request with no constraints, so pushes that
            // arrive together each run their own job.
            WorkManager.getInstance(context).enqueue(
                OneTimeWorkRequestBuilder<NotificationWorker>().setInputData(data).build()
            )
        }
    }
}
