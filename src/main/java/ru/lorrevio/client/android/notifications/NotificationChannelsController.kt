/*
 * Keeps the Android notification channels (API 26 and up) in step with the user's notification
 * subscriptions. updateNotificationSubscriptions loads subscription groups, and the response's
 * pushGroup goes to updateSystemNotificationChannels. That method deletes stale channels, creates
 * the incoming-call channel and one channel per subscription, then calls
 * syncSubscriptionsWithChannels. The sync copies the on or off state the user set on a channel
 * back into the subscription flags and sends the changed ones through updateSubscriptions.
 * Subscription channel ids embed the current user id, and getPushChannelId falls back to a shared
 * "other" channel when a subscription's channel is missing.
 */
package ru.lorrevio.client.android.notifications

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.res.Resources
import android.os.Build

import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat

import ru.lorrevio.client.R
import ru.lorrevio.client.v2.network.api.data.notification.subscriptions.INotificationSubscription
import ru.lorrevio.client.v2.network.api.data.notification.subscriptions.INotificationSubscriptionGroups
import ru.lorrevio.client.v3.domain.controller.NotificationSubscriptionsController

import unnamed.AccountGateway
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks.ApiSuccessCallback as ApiCallback
import unnamed.Logger
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo
import unnamed.SearchVisibilityCallback

/**
 * Working with SystemNotificationChannels
 */
class NotificationChannelsController internal constructor(
    resources: Resources,
    private val accountGateway: AccountGateway,
    private val notificationManager: NotificationManager,
    private val notificationSubscriptionsController: NotificationSubscriptionsController
) {

    private val logTag = NotificationChannelsController::class.java.simpleName

    /**
     * Fixed channel ids. Subscription channels use buildSubscriptionChannelId instead of these.
     */
    private val mindboxChannelId = MINDBOX_CHANNEL_ID
    private val incomingCallChannelId = "9996_mamba_incoming_call_channel"
    val uploadPhotoChannelId = "9997_mamba_upload_photo_channel"
    private val reminderChannelId = "9998_mamba_reminder_channel"
    private val otherChannelId = "9999_mamba_other_channel"

    private val uploadPhotoChannel = ChannelInfo(
        id = uploadPhotoChannelId,
        name = resources.getString(R.string.notification_channel_upload_photo_name),
        description = ""
    )

    private val mindboxChannel = ChannelInfo(
        id = mindboxChannelId,
        name = resources.getString(MINDBOX_CHANNEL_NAME_RES_ID),
        description = ""
    )

    private val reminderChannel = ChannelInfo(
        id = reminderChannelId,
        name = resources.getString(R.string.notification_channel_reminder_name),
        description = ""
    )

    /**
     * groupId 73 is in HIGH_IMPORTANCE_GROUP_IDS, so this channel gets IMPORTANCE_HIGH both here
     * via updateSystemNotificationChannels and in getIncomingCallChannelId. It also shows on the
     * lock screen as public instead of ChannelInfo's private default.
     */
    private val incomingCallChannel = ChannelInfo(
        id = incomingCallChannelId,
        name = resources.getString(R.string.notification_channel_incoming_call_name),
        description = "",
        enabled = true,
        groupId = 73L,
        lockscreenVisibility = NotificationCompat.VISIBILITY_PUBLIC
    )

    private val otherChannel = ChannelInfo(
        id = otherChannelId,
        name = resources.getString(R.string.notification_channel_other_name),
        description = ""
    )

    /**
     * Only channels listed here survive deleteNonDefaultChannels and
     * updateSystemNotificationChannels, except that the other channel survives the latter.
     * Reminder, upload-photo and mindbox channels are deleted by both. getReminderChannelId and
     * getPushChannelId create their channels again on the next call.
     */
    private val channelInfos = listOf(
        incomingCallChannel
    )

    /**
     * Delete all non default channels
     */
    fun deleteNonDefaultChannels() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            log("ClearNonDefaultChannels")
            // If reading the channels throws, getSystemChannels yields an empty list and nothing
            // is deleted.
            val systemChannels = getSystemChannels()
            systemChannels.forEach { notificationChannel ->
                if (channelInfos.none { it.id == notificationChannel.id }) {
                    notificationManager.deleteNotificationChannel(notificationChannel.id)
                }
            }
        }
    }

    /**
     * Only response.pushGroup becomes channels. The caller's onSuccess fires after the channels
     * are rebuilt and the sync has started, and the result of the sync's updateSubscriptions call
     * is never reported to this callback.
     */
    private fun createSubscriptionsCallback(callback: ApiCallback?) = object : SearchVisibilityCallback<INotificationSubscriptionGroups> {
        override fun onResponse(response: INotificationSubscriptionGroups) {
            log("GetSubscriptionsCallback. OnObjectReceived")
            updateSystemNotificationChannels(response.pushGroup)
            callback?.onSuccess()
        }

        override fun onError(processErrorInfo: ProcessErrorInfo?) {
            log("GetSubscriptionsCallback. OnError")
            callback?.onError(processErrorInfo)
        }
    }

    /**
     * The outcome of saving synced subscriptions is only logged; errors reach no caller and are
     * not retried.
     */
    private fun createUpdateCallback() = object : ApiCallback {
        override fun onSuccess() {
            log("UpdateSubscriptionsCallback. OnSuccess")
        }

        override fun onError(errorInfoBundle: ProcessErrorInfo?) {
            log("UpdateSubscriptionsCallback. OnError")
        }
    }

    private fun getChannelIdForSubscription(subscription: INotificationSubscription): String {
        return buildSubscriptionChannelId(subscription.id)
    }

    /**
     * Creates the channel on every call, so the returned id always names an existing channel.
     * Android leaves user-changed settings of an existing channel in place.
     */
    @RequiresApi(26)
    fun getIncomingCallChannelId(): String {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createSystemChannel(incomingCallChannel, NotificationManager.IMPORTANCE_HIGH)
        }
        return incomingCallChannelId
    }

    /**
     * Calculate id of channel associated with specified [subscriptionId]
     */
    fun buildSubscriptionChannelId(subscriptionId: Long): String {
        // Example: subscriptionId 73 and user id 12345 give "0073_mamba_subscription_12345". Ids
        // over four digits print in full. Because the user id is part of the id, another user's
        // channels never match.
        return "${"%04d".format(subscriptionId)}_mamba_subscription_${accountGateway.getUserId()}"
    }

    /**
     * Give id of channel for push notification with [subscriptionId]
     */
    fun getPushChannelId(subscriptionId: Long): String {
        log("GetChannelIdForPushBySubscriptionId for subscriptionId = $subscriptionId")

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val subscriptionChannelId = buildSubscriptionChannelId(subscriptionId)

            // Only an existing system channel with the exact subscription id is returned.
            // Otherwise the shared other channel is created, with importance picked by treating
            // subscriptionId as a group id: 106 gives HIGH, 5 gives DEFAULT.
            val systemChannels = getSystemChannels()
            val channel = systemChannels.firstOrNull { channel -> channel.id == subscriptionChannelId }
            return channel?.id ?: run {
                createSystemChannel(otherChannel, getImportanceForGroup(subscriptionId))
                otherChannel.id
            }
        }

        // Below API 26 there are no channels, and every subscription gets this same fixed id.
        return "mamba"
    }

    /**
     * Give system channels in notificationManager
     */
    private fun getSystemChannels(): List<NotificationChannel> {
        // Any exception from the manager is swallowed. Callers then see no channels, so nothing is
        // deleted and getPushChannelId falls back to the other channel.
        return try {
            notificationManager.notificationChannels
        } catch (e: Exception) {
            listOf()
        }
    }

    private fun getImportanceForGroup(groupId: Long): Int {
        // The same list is checked against fixed group ids such as 73 and against subscription ids
        // passed in as groupId.
        return if (HIGH_IMPORTANCE_GROUP_IDS.contains(groupId)) {
            NotificationManager.IMPORTANCE_HIGH
        } else {
            NotificationManager.IMPORTANCE_DEFAULT
        }
    }

    fun getReminderChannelId(): String {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // No importance is passed, so the reminder channel is created with IMPORTANCE_DEFAULT.
            createSystemChannel(reminderChannel)
        }
        return reminderChannelId
    }

    private fun log(message: String) = Logger.log(logTag, message)

    private fun logChannelsInfo(channelInfos: List<ChannelInfo>): String {
        // The three log helpers render a list as "[" and "]" lines with one tab-indented item per
        // line.
        return channelInfos.joinToString("\n", "\n[\n", "\n]") { "\t$it" }
    }

    private fun logNotificationChannels(channels: List<NotificationChannel>): String {
        return channels.joinToString("\n", "\n[\n", "\n]") { "\t$it" }
    }

    private fun logNotificationSubscriptions(subscriptions: List<INotificationSubscription>): String {
        return subscriptions.joinToString("\n", "\n[\n", "\n]") { "\t$it" }
    }

    /**
     * Creating a channel [ChannelInfo] in notification manager
     */
    @RequiresApi(26)
    private fun createSystemChannel(
        channelInfo: ChannelInfo,
        importance: Int? = null
    ) {
        val name = channelInfo.name
        log("Push channel info")
        // A disabled ChannelInfo always gets IMPORTANCE_NONE, whatever importance is passed.
        // Otherwise the importance argument is used, or DEFAULT when it is null. An unsubscribed
        // subscription therefore maps to a muted channel.
        val channel = NotificationChannel(
            channelInfo.id,
            name,
            if (!channelInfo.enabled) NotificationManager.IMPORTANCE_NONE
            else importance ?: NotificationManager.IMPORTANCE_DEFAULT
        ).apply {
            description = channelInfo.description
            canShowBadge()
            setShowBadge(true)
            lockscreenVisibility = channelInfo.lockscreenVisibility
        }

        notificationManager.createNotificationChannel(channel)
    }

    /**
     * Synchronize notification subscriptions and system notification channels
     */
    @RequiresApi(26)
    private fun syncSubscriptionsWithChannels(subscriptions: List<INotificationSubscription>) {
        val subscriptionsToUpdate = mutableListOf<INotificationSubscription>()

        // With notifications off for the whole app, every subscription is set unsubscribed and
        // queued for saving, even ones that were already unsubscribed.
        if (!notificationManager.areNotificationsEnabled()) {
            /* Mute all if notifications was disabled */
            log("SyncSubscriptionsWithChannels. Notification disabled.")
            subscriptions.forEach { subscription ->
                subscription.setSubscribed(false)
            }
            subscriptionsToUpdate.addAll(subscriptions)
        } else {
            log("SyncSubscriptionsWithChannels. NotificationsEnabled.")
            /* Refresh subscription settings from channel settings */
            val systemChannels = getSystemChannels()

            systemChannels.forEach { channel ->
                val channelsToProccess =  mutableListOf<INotificationSubscription>()
                subscriptions.forEach { subscription ->
                    val isOurChannel = channel.id == getChannelIdForSubscription(subscription)
                    val channelIsEnabled = channel.importance != NotificationManager.IMPORTANCE_NONE
                    // The xor is true when the flag and the channel disagree. Example: subscribed
                    // is true while the channel importance is NONE, so true xor false gives true,
                    // and the subscription is flipped to unsubscribed.
                    val channelDisabledByUser = subscription.isSubscribed xor channelIsEnabled

                    if (channelDisabledByUser && isOurChannel) {
                        channelsToProccess.add(subscription)
                    }
                }
                for (subscription in channelsToProccess) {
                    subscription.setSubscribed(!subscription.isSubscribed)
                    // MutableList.add returns true here, so the loop stops after the first match:
                    // at most one subscription per channel is flipped and queued.
                    if (subscriptionsToUpdate.add(subscription)) break
                }
            }
        }

        // Subscriptions are saved only when at least one flag changed.
        if (subscriptionsToUpdate.isNotEmpty()) {
            log("SyncSubscriptionsWithChannels. Save changed subscriptions: ${logNotificationSubscriptions(subscriptionsToUpdate)}")
            notificationSubscriptionsController.updateSubscriptions(
                subscriptionsToUpdate,
                createUpdateCallback()
            )
        }
    }

    /**
     * groupId is the subscription id, so importance follows HIGH_IMPORTANCE_GROUP_IDS per
     * subscription. A null description becomes an empty string.
     */
    private fun mapSubscriptionsToChannelInfos(subscriptions: List<INotificationSubscription>): List<ChannelInfo> {
        return subscriptions.map { subscription ->
            ChannelInfo(
                id = getChannelIdForSubscription(subscription),
                name = subscription.name,
                description = subscription.description ?: "",
                enabled = subscription.isSubscribed,
                groupId = subscription.id
            )
        }
    }

    /**
     * Load notification subscriptions and rebuild system channels from them
     */
    fun updateNotificationSubscriptions(callback: ApiCallback?, muteAllApiErrors: Boolean = false) {
        // Below API 26 nothing is loaded and the callback is never invoked.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            log("UpdateNotificationSubscriptions")
            notificationSubscriptionsController.loadNotificationSettings(muteAllApiErrors, createSubscriptionsCallback(callback))
        }
    }

    /**
     * Update real system notification channels
     */
    @RequiresApi(26)
    private fun updateSystemNotificationChannels(subscriptions: List<INotificationSubscription>) {
        log("UpdateSystemNotificationChannels for ${subscriptions.size} subscriptions")

        /* Other channels (and calls channel now) */
        val subscriptionChannels = mapSubscriptionsToChannelInfos(subscriptions)
        // Fixed channels come first and subscription channels after; this is also the order in
        // which channels are created.
        val systemChannelInfos: List<ChannelInfo> = channelInfos + subscriptionChannels

        /* Clean up unnecessary existed channels */
        val systemChannels = getSystemChannels()

        log("UpdateSystemNotificationChannels. \nNew channels:     ${logChannelsInfo(systemChannelInfos)}"
            .plus("\nExisted channels: ${logNotificationChannels(systemChannels)}")
        )

        // Stale channels are deleted before any are created. Anything not in systemChannelInfos
        // but the other channel goes, including channels built for another user id.
        systemChannels.forEach { notificationChannel ->
            if (systemChannelInfos.none { notificationChannel.id == it.id } && notificationChannel.id != otherChannelId) {
                log("UpdateSystemNotificationChannels. Remove channel id=${notificationChannel.id}")
                notificationManager.deleteNotificationChannel(notificationChannel.id)
            }
        }

        /* Create new system channels or update use cases for existed channels */
        systemChannelInfos.forEach { channelInfo ->
            createSystemChannel(
                channelInfo = channelInfo,
                importance = channelInfo.groupId?.let { getImportanceForGroup(it) }
            )
        }

        // Runs after creation, so the sync reads the channels as they stand after this rebuild,
        // including settings Android kept on existing channels.
        syncSubscriptionsWithChannels(subscriptions)
    }

    /**
     * Describes a channel before it is created. By default it is enabled, has no group (so DEFAULT
     * importance) and shows privately on the lock screen.
     */
    data class ChannelInfo(
        val id: String,
        val name: String,
        val description: String,
        val enabled: Boolean = true,
        val groupId: Long? = null,
        val lockscreenVisibility: Int = NotificationCompat.VISIBILITY_PRIVATE
    )

    companion object {

        /**
         * Ids whose channels get IMPORTANCE_HIGH; every other id gets IMPORTANCE_DEFAULT.
         */
        private val HIGH_IMPORTANCE_GROUP_IDS = listOf<Long>(73, 106, 409, 412)

        private val MINDBOX_CHANNEL_ID = "9995_mamba_minbox_notificatoins"
        private val MINDBOX_CHANNEL_NAME_RES_ID = R.string.notification_channel_upload_mindbox

        /**
         * The mindbox id and name resource can be read without a controller instance.
         */
        fun getMindboxChannelId() = MINDBOX_CHANNEL_ID

        fun getMindboxChannelNameResId() = MINDBOX_CHANNEL_NAME_RES_ID
    }
}
