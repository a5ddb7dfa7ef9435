/*
 * For a signed-in profile, loads the push subscription groups and records whether "messages" and
 * "events" pushes are on or off in session settings. doExecute starts the load; on Android O and
 * later it first refreshes subscriptions through the channels controller. The callback from
 * createSubscriptionGroupsCallback then does the work. On O and later it reads system channel
 * state and sends an analytics event when the messages state changes. Below O it copies the
 * server's subscription flags. notifyOnFinish is called from doExecute, not from these callbacks,
 * so completion does not depend on their outcome.
 */
package ru.lorrevio.client.v2.domain.initialization.command.statistics

import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.text.TextUtils

import androidx.core.app.NotificationManagerCompat

import javax.inject.Inject

import ru.lorrevio.client.android.notifications.NotificationChannelsController
import ru.lorrevio.client.model.coubstat.CoubstatEventId
import ru.lorrevio.client.model.coubstat.CoubstatFromEvent
import ru.lorrevio.client.util.LogHelper
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo
import ru.lorrevio.client.v2.domain.gateway.IAccountGateway
import ru.lorrevio.client.v2.domain.gateway.ISessionSettingsGateway
import ru.lorrevio.client.v2.domain.initialization.command.BaseInitializationCommand
import ru.lorrevio.client.v2.domain.initialization.command.statistics.NotificationStatistics.Companion.IS_OFF
import ru.lorrevio.client.v2.domain.initialization.command.statistics.NotificationStatistics.Companion.IS_ON
import ru.lorrevio.client.v2.domain.initialization.command.statistics.NotificationStatistics.Companion.UNDEFINED
import ru.lorrevio.client.v2.injection.Injector
import ru.lorrevio.client.v2.network.api.data.notification.subscriptions.INotificationSubscription
import ru.lorrevio.client.v2.network.api.data.notification.subscriptions.INotificationSubscriptionGroups
import ru.lorrevio.client.v2.utils.multipleLet
import ru.lorrevio.client.v2.view.mediators.StubActivityMediator
import ru.lorrevio.client.v2.view.settings.notifications.subscriptions.NotificationSubscriptionsController
import ru.lorrevio.client.v3.domain.controller.AnalyticsController
import unnamed.StringResultCallback

class CheckPushSettingsCommand(val context: Context) : BaseInitializationCommand() {

    @Inject
    lateinit var analyticsController: AnalyticsController
    @Inject
    lateinit var notificationSubscriptionsController: NotificationSubscriptionsController
    @Inject
    lateinit var notificationChannelsController: NotificationChannelsController
    @Inject
    lateinit var sessionSettingsGateway: ISessionSettingsGateway
    @Inject
    lateinit var accountSettingsGateway: IAccountGateway

    @Inject
    lateinit var channelsController: NotificationChannelsController

    private val activityMediator = StubActivityMediator()
    /**
     * Receives the result of the analytics send and only logs it; nothing else depends on the
     * outcome.
     */
    private val listener = object : StringResultCallback {
        override fun onSuccess(successMessage: String?) {
            LogHelper.d(TAG, "Coubstat event successfully sent")
        }

        override fun onError(processErrorInfo: ProcessErrorInfo?) {
            LogHelper.e(TAG, "Failed to send coubstat event")
        }
    }

    init {
        // Fills every lateinit field at construction, before doExecute can read them.
        Injector.getAppComponent().inject(this)
    }

    override fun doExecute() {
        // Without an authorized profile nothing is loaded and the command just finishes.
        if (accountSettingsGateway.hasAuthorizedProfile()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Settings are loaded only after this refresh succeeds; on error the failure is
                // logged and the stored values stay unchanged.
                notificationChannelsController.updateNotificationSubscriptions(object : Callbacks.ApiSuccessCallback {
                    override fun onError(processErrorInfo: ProcessErrorInfo?) {
                        writeLog("Cant updateNotificationSubscriptions")
                    }

                    override fun onSuccess() {
                        notificationSubscriptionsController.getNotificationSettings(activityMediator, createSubscriptionGroupsCallback())
                    }
                }, true)
            } else {
                notificationSubscriptionsController.getNotificationSettings(activityMediator, createSubscriptionGroupsCallback())
            }
        }
        // Runs right after the requests are started rather than in their callbacks.
        notifyOnFinish()
    }

    private fun createSubscriptionGroupsCallback(): Callbacks.ObjectCallback<INotificationSubscriptionGroups> {
        return object : Callbacks.ObjectCallback<INotificationSubscriptionGroups> {
            override fun onError(processErrorInfo: ProcessErrorInfo?) {
                writeLog("Cannot load subscriptions.")
            }

            override fun onObjectReceived(subscriptionGroups: INotificationSubscriptionGroups) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // The block runs only when multipleLet returns non-null; entries 0 and 1 are
                    // the messages and events ids, in the order passed. If either name is not in
                    // pushGroup, nothing is stored or sent.
                    multipleLet(findSubscriptionId("messages", subscriptionGroups.pushGroup), findSubscriptionId("events", subscriptionGroups.pushGroup))?.let {
                        val messagesChId = channelsController.getPushChannelId(it[0]!!)
                        val eventsChId = channelsController.getPushChannelId(it[1]!!)

                        // A channel counts as on only when isChannelEnabled passes all of its
                        // checks; otherwise the value is "off".
                        val messagesResStr = if (isChannelEnabled(context, messagesChId)) IS_ON else IS_OFF
                        val eventsResStr = if (isChannelEnabled(context, eventsChId)) IS_ON else IS_OFF

                        // The events state is saved when nothing was stored yet or when it
                        // differs. For example, stored "off" with the channel now enabled becomes
                        // "on". No analytics event is sent for events.
                        if (sessionSettingsGateway.lastEventNotificationsSetting == UNDEFINED ||
                                eventsResStr != sessionSettingsGateway.lastEventNotificationsSetting) {
                            sessionSettingsGateway.lastEventNotificationsSetting = eventsResStr
                        }

                        // A change in the messages state is saved and also reported. For example,
                        // stored "on" with the channel now disabled saves "off" and sends
                        // NOTIFICATIONS_OFF; an unchanged "on" sends nothing.
                        if (sessionSettingsGateway.lastMessageNotificationsSetting == UNDEFINED ||
                                messagesResStr != sessionSettingsGateway.lastMessageNotificationsSetting) {
                            sessionSettingsGateway.lastMessageNotificationsSetting = messagesResStr
                            analyticsController.sendOpenEvent(if (messagesResStr == IS_ON) {
                                CoubstatEventId.NOTIFICATIONS_ON
                            } else {
                                CoubstatEventId.NOTIFICATIONS_OFF
                            }, CoubstatFromEvent.default(), listener)
                        }
                    }
                } else {

                    // Below O there are no channels, so the server's isSubscribed flag decides.
                    // Each matching group overwrites the stored value every time, and no analytics
                    // event is sent.
                    subscriptionGroups.pushGroup.forEach {
                        if (it.cname == "messages") {
                            sessionSettingsGateway.lastMessageNotificationsSetting = if (it.isSubscribed) IS_ON else IS_OFF
                        }
                        if (it.cname == "events") {
                            sessionSettingsGateway.lastEventNotificationsSetting = if (it.isSubscribed) IS_ON else IS_OFF
                        }
                    }
                }

            }
        }
    }

    /**
     * Returns the id of the first subscription whose cname equals the name. Entries with a null
     * cname are skipped, and null is returned for an empty list or no match.
     */
    private fun findSubscriptionId(subscriptionName: String, list: List<INotificationSubscription>): Long? {
        list.forEach { subscription ->
            subscription.cname?.let {
                if (subscription.cname == subscriptionName) {
                    return subscription.id
                }
            }
        }
        return null
    }

    /**
     * On O and later this needs app notifications enabled, a non-empty channel id, and a channel
     * importance other than IMPORTANCE_NONE. Below O only the app-wide switch is checked.
     */
    private fun isChannelEnabled(context: Context, channelId: String?): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            (NotificationManagerCompat.from(context).areNotificationsEnabled() &&
                    !TextUtils.isEmpty(channelId) &&
                    (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
                            .getNotificationChannel(channelId).importance != NotificationManager.IMPORTANCE_NONE)
        } else {
            NotificationManagerCompat.from(context).areNotificationsEnabled()
        }
    }

    companion object {
        private val TAG = CheckPushSettingsCommand::class.java.simpleName
    }
}
