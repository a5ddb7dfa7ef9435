/*
 * Base for notifications that a Service can use for its foreground state: subclasses supply the id
 * and builder, and cancelForeground leaves the notification showing.
 */
package ru.lorrevio.client.android.notifications

import android.app.Service

import androidx.core.app.NotificationCompat

abstract class ServiceNotification {

    abstract val notificationId: Int
    abstract val notificationBuilder: NotificationCompat.Builder

    fun useAsForeground(service: Service) {
        service.startForeground(notificationId, notificationBuilder.build())
    }

    fun cancelForeground(service: Service) {
        service.stopForeground(false)
    }

}
