/*
 * Shows the progress and completion of an ordinary photo upload as one notification on the
 * upload-photo channel. The builder is created once at construction, and createPhotoUploadIntent
 * fixes its tap target at that point. showProgress and showDone change that builder and re-post it
 * under the same notificationId, so each call replaces the previous state instead of adding a
 * notification. Through ServiceNotification, the same builder can also back a foreground service.
 */
package ru.lorrevio.client.android.notifications

import android.text.TextUtils

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import ru.lorrevio.client.R

class PhotoUploadNotification(
    intentFactory: NotificationIntentFactory,
    notificationBuilderFactory: NotificationBuilderFactory,
    channelsController: NotificationChannelsController,
    recipientId: Int,
    private val notificationManagerCompat: NotificationManagerCompat,
    private val resources: NotificationResourcesProvider
) : ServiceNotification() {

    override val notificationId: Int = 100502

    override val notificationBuilder: NotificationCompat.Builder = notificationBuilderFactory.createNewBuilder(channelsController.uploadPhotoChannelId)
            .setSmallIcon(R.drawable.ic_push)
            .setContentTitle(resources.getString(R.string.photo_uploading_title))
            .setDefaults(0)
            .setContentIntent(intentFactory.createPhotoUploadIntent(recipientId))

    /**
     * Ongoing and auto-cancel are always opposite. While the upload runs, the entry cannot be
     * swiped away; once it is done, a tap dismisses it. setWhen refreshes the shown time on every
     * update.
     */
    private fun updateNotification(message: String, ongoing: Boolean) {
        notificationBuilder.apply {
            setOngoing(ongoing)
            setAutoCancel(!ongoing)
            setTicker(message)
            setContentText(message)
            setStyle(NotificationCompat.BigTextStyle()
                .bigText(message))
            setWhen(System.currentTimeMillis())
        }
    }

    /**
     * build and notify the uploading status
     *
     * @param message optional message or empty to use default
     */
    fun showProgress(message: String, countCompleted: Int, countTotal: Int) {
        val text: String
        if (TextUtils.isEmpty(message)) {
            text = resources.getPhotoUploadingString(countCompleted, countTotal)
        } else {
            text = message
        }
        updateNotification(text, true)
        notificationManagerCompat.notify(notificationId, notificationBuilder.build())
    }

    /**
     * build and notify uploading completion status
     *
     * @param message optional message or empty to use default
     */
    fun showDone(message: String, countFailed: Int, countTotal: Int) {
        val text: String
        // With an empty message, the text comes from the counts. With no failures it is the plain
        // uploaded string with the total; otherwise, for example, 2 failed out of 5 reports 3
        // uploaded and 2 errors.
        if (TextUtils.isEmpty(message)) {
            text = resources.getPhotoUploadedString(countFailed, countTotal)
        } else {
            text = message
        }
        updateNotification(text, false)
        notificationManagerCompat.notify(notificationId, notificationBuilder.build())
    }
}
