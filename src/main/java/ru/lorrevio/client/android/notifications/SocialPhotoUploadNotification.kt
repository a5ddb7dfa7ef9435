/*
 * Reports a social photo import as one silent notification with a progress bar, and uses the
 * message as its title. showInit, showProgress and showDone each change the single builder and
 * re-post it under the same id, replacing the earlier state. Ongoing and auto-cancel are set as
 * opposites, so the entry can be dismissed only once it is done.
 */
package ru.lorrevio.client.android.notifications

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import ru.lorrevio.client.R
import ru.lorrevio.client.service.SocialPhotosStatusNotificationCallee

class SocialPhotoUploadNotification(
    intentFactory: NotificationIntentFactory,
    notificationBuilderFactory: NotificationBuilderFactory,
    channelsController: NotificationChannelsController,
    notificationCallee: SocialPhotosStatusNotificationCallee,
    private val notificationManagerCompat: NotificationManagerCompat,
    private val resources: NotificationResourcesProvider
) : ServiceNotification() {

    override val notificationId: Int = 100501

    /**
     * Null sound and vibration, together with defaults 0, keep repeated progress updates quiet.
     * The content intent is null unless the callee is USER_PHOTOS.
     */
    override val notificationBuilder: NotificationCompat.Builder = notificationBuilderFactory.createNewBuilder(channelsController.uploadPhotoChannelId)
        .setSmallIcon(R.drawable.ic_push)
        .setSound(null)
        .setVibrate(null)
        .setDefaults(0)
        .setContentIntent(intentFactory.createSocialPhotoUploadIntent(notificationCallee))

    private fun updateNotification(message: String, ongoing: Boolean) {
        notificationBuilder.apply {
            setOngoing(ongoing)
            setAutoCancel(!ongoing)
            setTicker(message)
            setContentTitle(message)
            setStyle(
                NotificationCompat.BigTextStyle()
                    .bigText(message)
            )
        }
    }

    /**
     * build and notify uploading completion status
     */
    fun showDone(countFailed: Int, countTotal: Int) {
        updateNotification(resources.getPhotoUploadedString(countFailed, countTotal), false)
        // A zero maximum hides the progress bar, so the finished state shows text only.
        notificationBuilder.setProgress(0, 0, false)
        notificationManagerCompat.notify(notificationId, notificationBuilder.build())
    }

    fun showInit() {
        updateNotification(resources.getString(R.string.processing_photos_init), true)
        // No bar is shown before any counts are known.
        notificationBuilder.setProgress(0, 0, false)
        notificationManagerCompat.notify(notificationId, notificationBuilder.build())
    }

    /**
     * build and notify the uploading status
     */
    fun showProgress(countCompleted: Int, countTotal: Int) {
        // The text counts the photo in progress, so it runs one ahead of the bar. With 2 of 5
        // completed, the text reads 3 of 5 while the bar stands at 2/5; at 5 of 5 both agree.
        updateNotification(resources.getPhotoProcessingString(countCompleted, countTotal), true)
        notificationBuilder.setProgress(countTotal, countCompleted, false)
        notificationManagerCompat.notify(notificationId, notificationBuilder.build())
    }

}
