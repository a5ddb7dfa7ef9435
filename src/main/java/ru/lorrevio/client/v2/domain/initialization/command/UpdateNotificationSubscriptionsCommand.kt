/*
 * Init command that asks the notification channels controller to update subscriptions and waits
 * for the reply. Success finishes the command, and any error ends it through notifyOnError with a
 * fixed message. Injection uses the initialization component built from the start point.
 */
package ru.lorrevio.client.v2.domain.initialization.command

import javax.inject.Inject

import ru.lorrevio.client.android.notifications.NotificationChannelsController
import ru.lorrevio.client.navigation.NavigationStartPoint
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo
import ru.lorrevio.client.v2.injection.Injector

class UpdateNotificationSubscriptionsCommand(startPoint: NavigationStartPoint) : ActivityInitCommand(startPoint) {

    init {
        Injector.getInitializationComponent(startPoint).inject(this)
    }

    @Inject lateinit var notificationChannelsController: NotificationChannelsController

    override fun doExecute() {
        // Nothing finishes the command here; completion comes only from one of the two callbacks.
        notificationChannelsController.updateNotificationSubscriptions(object : Callbacks.ApiSuccessCallback {

            override fun onSuccess() {
                notifyOnFinish()
            }

            override fun onError(processErrorInfo: ProcessErrorInfo?) {
                notifyOnError("Cant updateNotificationSubscriptions")
            }

        }, true)
    }
}
