/*
 * Turns a push data Bundle into a posted notification and adds reply actions for message pushes.
 * showPushNotification2 runs a chain of early exits: silent flag, missing intent, visible target
 * screen, empty text, and the visitors or winks throttle. It then stores the post time in
 * sessionSettingsGateway, builds a back-stack PendingIntent and a builder, and lets
 * applyMessageReply attach phone and watch reply actions. The large icon is loaded on a new
 * thread, and notify is posted back to the main looper. showReminderNotification is a separate
 * fixed path to the search screen.
 */
package unnamed

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import androidx.core.app.NotificationCompat
import androidx.core.app.Person
import androidx.core.app.TaskStackBuilder
import kotlin.jvm.internal.Ref
import ru.lorrevio.client.R
import ru.lorrevio.client.android.notifications.PushNavigationIntents
import ru.lorrevio.client.gcm.SubscriptionType
import ru.lorrevio.client.model.push.PushNavigation
import ru.lorrevio.client.model.push.PushNavigationType
import ru.lorrevio.client.navigation.ActiveScreenProvider
import ru.lorrevio.client.service.remote.RemoteDevicesService
import ru.lorrevio.client.util.ImageUtils
import ru.lorrevio.client.v3.ui.sales.ServiceSalesActivity

class PushNotificationManager(
    private val notificationChannelsController: PushChannelSync,
    private val activityManager: ActivityStateTracker,
    private val notificationIntentFactory: PushNavigationIntents,
    private val notificationBuilderFactory: NotificationBuilderFactory,
    private val networkCallsManager: ApiCalls,
    private val notificationManagerCompat: NotificationManagerWrapper,
    private val sessionSettingsGateway: SessionSettingsGateway,
    private val resources: ResourceResolver,
    private val activeScreenProvider: ActiveScreenProvider,
    private val packageName: String
) {
    /**
     * Switches to a MessagingStyle holding one message from a Person named userName, timestamped
     * now, and adds a reply action for userId; dismissing the notification fires the mark-as-read
     * intent.
     */
    fun addReplyAction(context: Context, builder: NotificationCompat.Builder, userId: Long, message: String, userName: String) {
        val person = Person.Builder().setName(userName).build()
        val messagingStyle = NotificationCompat.MessagingStyle(person).addMessage(message, System.currentTimeMillis(), person)
        val factory = RemoteDevicesService.IntentFactory
        val replyAction = NotificationCompat.Action.Builder(R.drawable.ic_send_white_24dp, context.getString(R.string.wearable_watch_answer_button), factory.createReplyIntent(context, userId)).addRemoteInput(factory.buildRemoteInput()).setAllowGeneratedReplies(true).build()
        // This style replaces the BigTextStyle set in showPushNotification2.
        builder.setStyle(messagingStyle).addAction(replyAction).setDeleteIntent(factory.createMarkAsReadIntent(context, userId))
    }

    /**
     * Adds reply actions only when shouldShowMessageNotification passes; the watch action is then
     * always added, while the phone reply style also needs both messageText and userName to be
     * non-empty.
     */
    fun applyMessageReply(context: Context, builder: NotificationCompat.Builder, extra: Bundle, notificationType: Int, unreadMessagesCount: Int) {
        val userIdFromExtras = getUserIdFromExtras(extra)
        // A missing or unparseable userId arrives as -1 and fails the userId >= 0 check.
        val userId = userIdFromExtras.toLong()
        if (shouldShowMessageNotification(userId, notificationType, unreadMessagesCount)) {
            addWearableReplyAction(context, builder, userId)
            val messageText = extra.getString("messageText")
            val userName = extra.getString("userName")
            if (!TextUtils.isEmpty(messageText) && !TextUtils.isEmpty(userName)) {
                addReplyAction(context, builder, userId, messageText!!, userName!!)
            }
        }
    }

    /**
     * Builds a reply action hinted to appear inline on a watch and to launch an activity, wraps it
     * in a WearableExtender and applies that extender to builder in place.
     */
    fun addWearableReplyAction(context: Context, builder: NotificationCompat.Builder, userId: Long) {
        val answerLabel = context.getString(R.string.wearable_watch_answer_button)
        val factory = RemoteDevicesService.IntentFactory
        val remoteInput = factory.buildRemoteInput(answerLabel)
        val replyIntent = factory.createReplyIntent(context, userId)
        val actionExtender = NotificationCompat.Action.WearableExtender().setHintDisplayActionInline(true).setHintLaunchesActivity(true)
        val actionBuilder = NotificationCompat.Action.Builder(R.drawable.ic_send_white_24dp, answerLabel, replyIntent).addRemoteInput(remoteInput).setAllowGeneratedReplies(true).extend(actionExtender)
        val wearableExtender = NotificationCompat.WearableExtender().addAction(actionBuilder.build())
        wearableExtender.extend(builder)
    }

    /**
     * Reports a tap only when the intent carries a pushStatData string; a null intent or missing
     * extra sends nothing, and PushStatCallback logs the outcome.
     */
    fun sendNotificationTapStat(intent: Intent?) {
        val pushStatData = intent?.getStringExtra("pushStatData")
        if (pushStatData != null) {
            val pushStatCallback = PushStatCallback(pushStatData)
            val activeCall = networkCallsManager.sendPushOpen(pushStatData, pushStatCallback)
            activeCall.execute()
        }
    }

    /**
     * Example: userId 42, type SUBSCRIPTION_MESSAGES and count 1 gives true, while count 2 gives
     * false; the -1 used for a missing count also passes.
     */
    fun shouldShowMessageNotification(userId: Long, notificationType: Int, unreadMessagesCount: Int): Boolean {
        return userId >= 0 && unreadMessagesCount <= 1 && notificationType == SubscriptionType.SUBSCRIPTION_MESSAGES.value
    }

    fun createPushChannelsHelper(): PushChannelsHelper {
        return PushChannelsHelper(notificationIntentFactory, notificationBuilderFactory, notificationChannelsController, resources)
    }

    /**
     * Returns -1 when userId is absent, empty or not a valid Int, such as "abc" or a value past
     * Int range. The result also serves as the notify id.
     */
    fun getUserIdFromExtras(notificationExtras: Bundle): Int {
        try {
            val userIdString = notificationExtras.getString("userId")
            if (!TextUtils.isEmpty(userIdString)) {
                return Integer.parseInt(userIdString!!)
            }
        } catch (e: NumberFormatException) {
            AppLog.logException(TAG, e)
        }
        return -1
    }

    /**
     * True only when the "silent" string parses as true, ignoring case; a null bundle, missing key
     * or non-string value gives false.
     */
    fun isSilent(extra: Bundle?): Boolean {
        if (extra == null) {
            return false
        }
        return if (extra.containsKey("silent")) {
            java.lang.Boolean.parseBoolean(extra.getString("silent"))
        } else false
    }

    /**
     * Suppresses a push whose target screen is already visible. Example: NAVIGATION_ANKETA with
     * anketaId 5 while PROFILE is active gives false. Without a navigation, only
     * SUBSCRIPTION_VISITORS is checked, against ACCOUNT_EVENTS; every other case shows.
     */
    fun shouldShowForNavigation(pushNavigation: PushNavigation?, subscriptionType: SubscriptionType?): Boolean {
        if (pushNavigation != null) {
            return when (pushNavigation.pushNavigationType) {
                PushNavigationType.NAVIGATION_INDEFINITE, PushNavigationType.NAVIGATION_ENCOUNTERS, PushNavigationType.NAVIGATION_CHAT, PushNavigationType.NAVIGATION_SEARCH, PushNavigationType.NAVIGATION_CONTACTS,
                PushNavigationType.NAVIGATION_STREAM, PushNavigationType.NAVIGATION_UP_SHOWCASE ->
                    true

                PushNavigationType.NAVIGATION_VISITORS, PushNavigationType.NAVIGATION_EVENTS ->
                    !activeScreenProvider.isActive(ActiveScreenProvider.Screen.ACCOUNT_EVENTS)

                // A positive anketaId is checked against PROFILE, and anything else against
                // ACCOUNT.
                PushNavigationType.NAVIGATION_ANKETA -> if (pushNavigation.anketaId > 0) {
                    !activeScreenProvider.isActive(ActiveScreenProvider.Screen.PROFILE)
                } else {
                    !activeScreenProvider.isActive(ActiveScreenProvider.Screen.ACCOUNT)
                }

                // This case is checked by activity class name through activityManager rather than
                // through activeScreenProvider.
                PushNavigationType.NAVIGATION_VIP_SHOWCASE ->
                    !activityManager.isActivityActive(ServiceSalesActivity::class.java.name)
            }
        } else if (subscriptionType == SubscriptionType.SUBSCRIPTION_VISITORS) {
            return !activeScreenProvider.isActive(ActiveScreenProvider.Screen.ACCOUNT_EVENTS)
        }
        return true
    }

    @SuppressLint("MissingPermission")
    fun showPushNotification2(context: Context, extra: Bundle, notificationType: SubscriptionType) {
        if (isSilent(extra)) {
            AppLog.warning(TAG, "Do not show notification - push is silent")
            return
        }
        val intent = notificationIntentFactory.createPushIntent(extra)
        if (intent == null) {
            AppLog.wtf(TAG, "showPushNotification(). Notification intent is null")
            return
        }
        // A null navigation leaves the decision to the subscription type alone.
        val fromNotificationExtras = PushNavigation.createFrom(extra)
        if (!shouldShowForNavigation(fromNotificationExtras, notificationType)) {
            AppLog.verbose(TAG, "Do not show notification - screen is active")
            return
        }
        // Falls back to the "message" key when "messageText" is empty; if both are empty, the
        // method ends.
        var messageText = extra.getString("messageText")
        if (TextUtils.isEmpty(messageText)) {
            messageText = extra.getString("message")
            if (TextUtils.isEmpty(messageText)) {
                AppLog.wtf(TAG, "showPushNotification(). Do not show notification - Message text field is empty")
                return
            }
        }
        // Holds the image URL that the background thread reads; gift pushes swap in gift_image
        // when it is non-empty.
        val ref = Ref.ObjectRef<String?>()
        ref.element = extra.getString("sender_photo")
        if (notificationType === SubscriptionType.SUBSCRIPTION_GIFTS) {
            val gitfPhoto = extra.getString("gift_image")
            if (!TextUtils.isEmpty(gitfPhoto)) {
                ref.element = gitfPhoto
            }
        }
        val currentTimeMillis = System.currentTimeMillis()
        val groupId = extra.getString("groupId")?.let(IntParser::parseLongOrNull).orZero()
        val showTimeout = 10000
        // Visitors and winks pushes are dropped within 10000 ms of the last shown push. Example:
        // last 1000000 and now 1008000 give 1010000 > 1008000, so the push is dropped.
        if (SubscriptionType.isVisitorsOrWinks(notificationType) && sessionSettingsGateway.lastNotificationTime + showTimeout.toLong() > currentTimeMillis) {
            AppLog.wtf(TAG, "showPushNotification(). Do not show notification - timeout not yet passed")
            return
        }
        // Updated for every push that reaches this point, so any shown push also holds back a
        // visitors or winks push.
        sessionSettingsGateway.lastNotificationTime = currentTimeMillis
        val appName = context.getString(R.string.app_name)
        // Adds the parent activities declared for the intent's component so Back walks up that
        // hierarchy; without a component, only the intent itself is stacked.
        val stackBuilder = TaskStackBuilder.create(context)
        intent.component?.let { componentName ->
            stackBuilder.addParentStack(componentName)
        }
        stackBuilder.addNextIntent(intent)
        // The current time cut to Int serves as the request code, so successive pushes get their
        // own PendingIntent instead of matching an earlier one.
        val pendingIntent = stackBuilder.getPendingIntent(System.currentTimeMillis().toInt(), PendingIntentFlags.defaultFlags())
        val channelId = notificationChannelsController.getChannelIdForPush(groupId)
        val builder = notificationBuilderFactory.createBuilder(channelId).setSmallIcon(R.drawable.ic_push).setTicker(messageText).setWhen(currentTimeMillis).setAutoCancel(true).setContentTitle(appName).setContentText(messageText).setContentIntent(pendingIntent).setColor(resources.resolveResourceValue(context, R.color.push)).setStyle(NotificationCompat.BigTextStyle().bigText(messageText))
        val unreadCount = NumberParser.parseIntOrNull(extra.getString("unreadCount")).orDefault(-1)
        if (unreadCount > 1) {
            builder.setNumber(unreadCount)
        }
        // Must run before the builder is built on the thread below, since it can replace the style
        // and add actions.
        applyMessageReply(context, builder, extra, notificationType.value, unreadCount)
        builder.setDefaults(3)
        builder.setLights(0, 0, 0)
        // The tag is the subscription name and the id is the sender user id, so a new push of the
        // same type from the same user replaces the old one.
        val tag = notificationType.name
        val userIdFromExtras = getUserIdFromExtras(extra)
        // The sender photo is loaded off the main thread; the notification is posted back on the main thread
        Thread {
            if (!TextUtils.isEmpty(ref.element)) {
                builder.setLargeIcon(ImageUtils.getBitmapUserIcon(context, ref.element!!, true)).setColor(resources.resolveResourceValue(context, R.color.push))
            } else {
                AppLog.verbose(TAG, "showPushNotification(). Notification is not personalized - User photo field is empty")
            }
            val notification = builder.build()
            Handler(Looper.getMainLooper()).post {
                // If notifications are disabled at post time, the built notification is dropped.
                if (notificationManagerCompat.areNotificationsEnabled()) {
                    notificationManagerCompat.notify(tag, userIdFromExtras, notification)
                }
            }
        }.start()
    }

    /**
     * Posts a fixed reminder on its own channel, with no throttle or enabled check; tag
     * packageName and id 0 make each call replace the previous reminder.
     */
    @SuppressLint("MissingPermission")
    fun showReminderNotification(context: Context) {
        val intent = notificationIntentFactory.createSearchIntent()
        val pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntentFlags.defaultFlags())
        val appName = context.getString(R.string.app_name)
        val message = context.getString(R.string.notification_reminder_message)
        val builder = notificationBuilderFactory.createBuilder("9998_mamba_reminder_channel").setSmallIcon(R.drawable.ic_push).setTicker(message).setAutoCancel(true).setContentText(message).setGroupSummary(true).setContentTitle(appName).setContentIntent(pendingIntent).setColor(resources.resolveResourceValue(context, R.color.push)).setStyle(NotificationCompat.BigTextStyle().bigText(message))
        notificationManagerCompat.notify(packageName, 0, builder.build())
    }

    companion object {
        /**
         * PushStatCallback also uses this tag, so its tap-report logs share it.
         */
        val TAG: String = PushNotificationManager::class.java.simpleName
    }
}
