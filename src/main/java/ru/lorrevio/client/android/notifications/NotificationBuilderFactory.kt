/*
 * Creates a fresh NotificationCompat builder on each call, bound to the injected context and to
 * the channel id that the caller passes.
 */
package ru.lorrevio.client.android.notifications

import android.content.Context
import androidx.core.app.NotificationCompat
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class NotificationBuilderFactory @Inject constructor(val context: Context) {

    fun createNewBuilder(channelId: String): NotificationCompat.Builder {
        return NotificationCompat.Builder(context, channelId)
    }
}
