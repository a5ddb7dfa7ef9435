/*
 * Keeps the device's Android notification channels in step with the account's push subscriptions.
 * updateNotificationSubscriptions takes a SyncGuard token and fetches subscription groups, with
 * watchdog timeouts and delayed retries posted on a main-thread Handler. It then rebuilds channels
 * from the response and asks SubscriptionSyncPolicy which subscriptions changed. Changed
 * subscriptions are saved through the controller. The importance snapshot is committed only when
 * nothing changed or after the save succeeds. One token travels through every step and is released
 * where the sync ends. Other public methods create fixed channels on demand or pick a channel id
 * for a push.
 */
package unnamed

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.res.Resources
import android.os.Handler
import android.os.Looper
import java.util.concurrent.atomic.AtomicBoolean
import ru.lorrevio.client.R
import ru.lorrevio.client.android.notifications.SyncGuard
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks.ObjectCallback as GroupsCallback
import ru.lorrevio.client.core_module.utils.AppException.PushSubscriptionsSyncFailedException
import ru.lorrevio.client.v2.network.api.data.notification.subscriptions.INotificationSubscription
import ru.lorrevio.client.v2.network.api.data.notification.subscriptions.INotificationSubscriptionGroups
import ru.lorrevio.client.v3.domain.controller.NotificationSubscriptionController

class PushChannelSync internal constructor(
    private val context: Context,
    resources: Resources,
    private val accountGateway: AccountGateway,
    private val notificationManager: NotificationManager,
    private val subscriptionsController: NotificationSubscriptionController,
    private val subscriptionSyncPolicy: SubscriptionSyncPolicy,
) {

    /**
     * Bound to the main looper, so watchdog timeouts and retry attempts always run on the main
     * thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Allows one sync at a time. tryAcquire yields 0 while another sync holds the guard. The
     * returned token is touched at each attempt and released when the sync ends.
     */
    private val syncGuard = SyncGuard(SYNC_GUARD_TIMEOUT_MS)

    /**
     * Settles the race between a fetch response and its timeout: whichever side first flips fired
     * proceeds, and the other is ignored. With armWatchdog false no timeout is posted, but cancel
     * still acts as the one-shot gate for the response.
     */
    private inner class Watchdog(armWatchdog: Boolean, onTimeout: () -> Unit) {
        private val fired = AtomicBoolean(false)

        private val timeoutTask = Runnable {
            runIfNotTimedOut(onTimeout)
        }

        init {
            if (armWatchdog) {
                handler.postDelayed(timeoutTask, SYNC_TIMEOUT_MS)
            }
        }

        // Runs the timeout action only if no response has already cancelled this watchdog.
        private fun runIfNotTimedOut(action: () -> Unit) {
            if (fired.compareAndSet(false, true)) {
                action()
            }
        }

        // Returns true only on the first call, and only if the timeout has not fired; it then also
        // removes the pending timeout. False tells the response callback that this attempt was
        // already handled as a timeout.
        fun cancel(): Boolean {
            if (!fired.compareAndSet(false, true)) {
                return false
            }
            handler.removeCallbacks(timeoutTask)
            return true
        }
    }

    /**
     * Receives one fetch attempt's result. It carries that attempt's token and remaining retries
     * so that a failure can schedule the next attempt.
     */
    private inner class SubscriptionGroupsCallback(
        private val watchdog: Watchdog,
        private val token: Long,
        private val retriesLeft: Int,
        private val muteAllApiErrors: Boolean,
        private val callback: GroupsCallback<INotificationSubscriptionGroups>?
    ) : GroupsCallback<INotificationSubscriptionGroups> {

        override fun onObjectReceived(response: INotificationSubscriptionGroups) {
            // A response arriving after the timeout already triggered a retry or a final error is
            // dropped here.
            if (!watchdog.cancel()) {
                return
            }
            logDebug("GetSubscriptionsCallback. OnObjectReceived")
            // If rebuilding channels throws, the token is released before rethrowing, so the guard
            // is not left held by a sync that can no longer finish.
            try {
                updateSystemNotificationChannels(token, response.pushGroup)
            } catch (e: Throwable) {
                syncGuard.release(token)
                throw e
            }
            // The caller hears success once channels are rebuilt; the server save started inside
            // may still be in flight.
            callback?.onObjectReceived(response)
        }

        override fun onError(processErrorInfo: ProcessErrorInfo?) {
            if (!watchdog.cancel()) {
                return
            }
            // API errors take the same retry path as timeouts and keep the server's error info for
            // a final onError.
            handleGetSubscriptionsError(
                token = token,
                retriesLeft = retriesLeft,
                muteAllApiErrors = muteAllApiErrors,
                callback = callback,
                reason = "api error",
                processErrorInfo = processErrorInfo
            )
        }
    }

    private companion object {
        /**
         * Values are in milliseconds. With MAX_RETRIES = 2 a sync makes up to three fetch
         * attempts, each retry posted 5,000 ms after the previous failure. Each armed attempt
         * times out after 45,000 ms.
         */
        const val SYNC_GUARD_TIMEOUT_MS = 60_000L
        const val SYNC_TIMEOUT_MS = 45_000L
        const val MAX_RETRIES = 2
        const val RETRY_DELAY_MS = 5_000L

        // Группы подписок, каналы которых создаются с IMPORTANCE_HIGH.
        val HIGH_IMPORTANCE_GROUP_IDS = listOf(73L, 106L, 409L, 412L)

        // Каналы, которые не удаляются при синхронизации.
        val commonChannels = listOf(
            "9997_mamba_upload_photo_channel",
            "9998_mamba_reminder_channel",
            "9999_mamba_other_channel",
        )
    }
    /**
     * Each element is rendered by its toString on its own tab-indented line.
     */
    private fun subscriptionLine(subscription: INotificationSubscription) =
        "\t" + subscription


    private fun channelLine(channel: NotificationChannel) =
        "\t" + channel

    private fun channelInfoLine(channel: ChannelInfo) =
        "\t" + channel

    /**
     * Wraps the lines in brackets, e.g. two items give \n[\n\tA\n\tB\n]. An empty list yields just
     * the two brackets on separate lines.
     */
    fun formatChannelInfos(list: List<ChannelInfo>) =
        list.joinToString(
            separator = "\n",
            prefix = "\n[\n",
            postfix = "\n]",
            transform = ::channelInfoLine
        )

    fun formatChannels(list: List<NotificationChannel>) =
        list.joinToString(
            separator = "\n",
            prefix = "\n[\n",
            postfix = "\n]",
            transform = ::channelLine
        )

    fun formatSubscriptions(list: List<INotificationSubscription>) =
        list.joinToString(
            separator = "\n",
            prefix = "\n[\n",
            postfix = "\n]",
            transform = ::subscriptionLine
        )

    /**
     * Each log helper builds a logger tagged with the class's simple name on every call.
     */
    private fun logError(message: String, exception: Throwable) {
        val logger = LogFactory.tag(PushChannelSync::class.java.simpleName)
        logger.error(exception, message)
    }

    private fun logWarning(message: String) {
        val logger = LogFactory.tag(PushChannelSync::class.java.simpleName)
        logger.warn(message)
    }

    private fun logDebug(message: String) {
        val logger = LogFactory.tag(PushChannelSync::class.java.simpleName)
        logger.debug(message)
    }

    /**
     * Describes a channel to create. enabled false forces IMPORTANCE_NONE in createSystemChannel,
     * and a set groupId is looked up in HIGH_IMPORTANCE_GROUP_IDS to pick importance during a
     * rebuild.
     */
    data class ChannelInfo(
        val id: String,
        val name: String,
        val description: String,
        val enabled: Boolean = true,
        val groupId: Long? = null,
        val lockscreenVisibility: Int = Notification.VISIBILITY_PRIVATE,
    )

    /**
     * Names are read from resources when the instance is built; the third positional argument is
     * the empty description.
     */
    private val uploadPhotoChannel = ChannelInfo(
        id = "9997_mamba_upload_photo_channel",
        name = resources.getString(R.string.notification_channel_upload_photo_name),
        ""
    )

    private val reminderChannel = ChannelInfo(
        id = "9998_mamba_reminder_channel",
        name = resources.getString(R.string.notification_channel_reminder_name),
        ""
    )

    /**
     * Its groupId 73 is in HIGH_IMPORTANCE_GROUP_IDS, so a rebuild creates it with
     * IMPORTANCE_HIGH. It is the only fixed channel with public lockscreen visibility.
     */
    private val incomingCallChannel = ChannelInfo(
        id = "9996_mamba_incoming_call_channel",
        name = resources.getString(R.string.notification_channel_incoming_call_name),
        description = "",
        groupId = 73L,
        lockscreenVisibility = Notification.VISIBILITY_PUBLIC,
    )

    /**
     * Fallback channel for pushes whose subscription channel is missing. It is listed in
     * commonChannels, so a rebuild does not delete it.
     */
    private val otherChannel = ChannelInfo(
        id = "9999_mamba_other_channel",
        name = resources.getString(R.string.notification_channel_other_name),
        ""
    )

    /**
     * Prepended to the subscription channels in every rebuild, and the only channels
     * clearNonDefaultChannels keeps.
     */
    private val defaultChannels = listOf(incomingCallChannel, uploadPhotoChannel)

    /**
     * Looks for the per-user subscription channel among the system channels. If it is absent, the
     * fallback channel is created with importance chosen by the subscription id, and its id is
     * returned. For example, subscriptionId 409 gives IMPORTANCE_HIGH and 5 gives
     * IMPORTANCE_DEFAULT.
     */
    fun getChannelIdForPush(subscriptionId: Long): String {
        logDebug("GetChannelIdForPushBySubscriptionId for subscriptionId = $subscriptionId")
        val id = makeChannelIdBySubscriptionId(subscriptionId)
        val foundChannel = getSystemChannels().firstOrNull { channel ->
            channel.id == id
        }
        if (foundChannel != null) {
            return foundChannel.id
        }
        createSystemChannel(otherChannel, importanceForGroup(subscriptionId))
        return otherChannel.id
    }

    /**
     * Создает канал входящих звонков с importance = IMPORTANCE_HIGH и возвращает его id.
     */
    fun ensureIncomingCallChannel() : String {
        createSystemChannel(incomingCallChannel, NotificationManager.IMPORTANCE_HIGH)
        return incomingCallChannel.id
    }

    /**
     * This channel and the reminder channel pass no importance, which createSystemChannel turns
     * into IMPORTANCE_DEFAULT.
     */
    fun ensureUploadPhotoChannel() : String {
        createSystemChannel(uploadPhotoChannel)
        return uploadPhotoChannel.id
    }

    fun ensureReminderChannel() : String {
        createSystemChannel(reminderChannel)
        return reminderChannel.id
    }

    fun updateNotificationSubscriptions(
        callback: GroupsCallback<INotificationSubscriptionGroups>?,
        muteAllApiErrors: Boolean
    ) {
        logDebug("UpdateNotificationSubscriptions")
        // A 0 token means another sync holds the guard. The call then returns without fetching and
        // without invoking callback.
        val token = syncGuard.tryAcquire()
        if (token == 0L) {
            logDebug("UpdateNotificationSubscriptions. Sync already in progress. Skip.")
            return
        }
        // Starts with MAX_RETRIES remaining, so retriesLeft counts down 2, 1, 0 across attempts.
        fetchSubscriptionGroups(token, MAX_RETRIES, muteAllApiErrors, callback)
    }

    private fun fetchSubscriptionGroups(
        token: Long,
        retriesLeft: Int,
        muteAllApiErrors: Boolean,
        callback: GroupsCallback<INotificationSubscriptionGroups>?
    ) {
        // Refreshes the guard's hold on the token at the start of every attempt, including
        // retries.
        syncGuard.touch(token)
        // The timeout is armed only when muteAllApiErrors is true. When it fires, it takes the
        // same retry path as an API error, with null error info.
        val watchdog = Watchdog(muteAllApiErrors) {
            handleGetSubscriptionsError(
                token = token,
                retriesLeft = retriesLeft,
                muteAllApiErrors = muteAllApiErrors,
                callback = callback,
                reason = "no response in ${SYNC_TIMEOUT_MS}ms",
                processErrorInfo = null
            )
        }

        // Watchdog and callback belong to this attempt only, so just the first of response, error
        // or timeout moves the sync on.
        subscriptionsController.getSubscriptionGroups(
            muteAllApiErrors,
            createSubscriptionsCallback(token, retriesLeft, muteAllApiErrors, callback, watchdog)
        )
    }

    /**
     * A failure with retries left schedules a new attempt on the same token without telling
     * callback. Only the last failure logs, releases the token and passes processErrorInfo on.
     */
    private fun handleGetSubscriptionsError(
        token: Long,
        retriesLeft: Int,
        muteAllApiErrors: Boolean,
        callback: GroupsCallback<INotificationSubscriptionGroups>?,
        reason: String,
        processErrorInfo: ProcessErrorInfo?
    ) {
        if (retriesLeft > 0) {
            logDebug("GetSubscriptionsCallback. Failed ($reason). Retry in ${RETRY_DELAY_MS}ms, " +
                    "retriesLeft=$retriesLeft")
            handler.postDelayed(
                { fetchSubscriptionGroups(token, retriesLeft - 1, muteAllApiErrors, callback) },
                RETRY_DELAY_MS
            )
        } else {
            val message = "GetSubscriptionsCallback. Failed ($reason). No retries left, " +
                    "subscriptions not synced."
            logError(message, PushSubscriptionsSyncFailedException(message))
            syncGuard.release(token)
            callback?.onError(processErrorInfo)
        }
    }

    private fun createSubscriptionsCallback(
        token: Long,
        retriesLeft: Int,
        muteAllApiErrors: Boolean,
        callback: GroupsCallback<INotificationSubscriptionGroups>?,
        watchdog: Watchdog
    ): SubscriptionGroupsCallback = SubscriptionGroupsCallback(
        watchdog = watchdog,
        token = token,
        retriesLeft = retriesLeft,
        muteAllApiErrors = muteAllApiErrors,
        callback = callback
    )

    /**
     * Rebuilds channels from the fetched subscriptions, then goes on to sync subscriptions with
     * channel state under the same token.
     */
    private fun updateSystemNotificationChannels(
        token: Long,
        subscriptions: List<INotificationSubscription>
    ) {
        logDebug("UpdateSystemNotificationChannels for ${subscriptions.size} subscriptions")
        // Subscription channel ids embed the current userId, so channels made for another userId
        // do not match here and are deleted below.
        val newChannels: List<ChannelInfo> = defaultChannels + subscriptions.map(::toChannelInfo)

        // If reading channels fails this list is empty, so nothing is deleted and every new
        // channel is created.
        val existedChannels = getSystemChannels()

        logDebug("UpdateSystemNotificationChannels. \nNew channels:     ${formatChannelInfos(newChannels)}" +
                "\nExisted channels: ${formatChannels(existedChannels)}")

        // Removing old existed channels if not in new config
        existedChannels.forEach { channel ->
            if (newChannels.all { channelInfo -> channelInfo.id != channel.id }
                && !commonChannels.contains(channel.id)) {
                // A channel is deleted only when neither newChannels nor commonChannels lists its
                // id. The reminder and fallback channels survive even though newChannels lacks
                // them.
                logDebug("UpdateSystemNotificationChannels. Remove channel id=${channel.id}")
                notificationManager.deleteNotificationChannel(channel.id)
            }
        }

        // Создаем или пересоздаем каналы, если изменилось их содержимое.
        val existingById = existedChannels.associateBy { it.id }
        // An existing channel is recreated only when its name or description differs; a null
        // system description compares as empty.
        newChannels.forEach { newChannelInfo ->
            val existed = existingById[newChannelInfo.id]
            val needsCreation = existed == null
                    || existed.name?.toString() != newChannelInfo.name
                    || (existed.description ?: "") != newChannelInfo.description
            if (!needsCreation) return@forEach
            // Fixed channels without groupId get null and thus IMPORTANCE_DEFAULT. Subscription
            // channels use their subscription id, e.g. 106 gives IMPORTANCE_HIGH.
            val importance = newChannelInfo.groupId?.let { importanceForGroup(it) }
            createSystemChannel(newChannelInfo, importance)
        }

        syncSubscriptionsWithChannels(token, subscriptions)
    }

    /**
     * Deletes every system channel except incoming-call and upload-photo, including the reminder
     * and fallback channels. It does not touch the sync guard.
     */
    fun clearNonDefaultChannels() {
        logDebug("ClearNonDefaultChannels")
        val existedChannels = getSystemChannels()
        existedChannels.forEach { channel ->
            if (defaultChannels.all { channelInfo -> channelInfo.id != channel.id }) {
                notificationManager.deleteNotificationChannel(channel.id)
            }
        }
    }

    /**
     * Picks which subscriptions to save and which importance snapshot to commit. It then either
     * ends the sync or hands the token to the save callback.
     */
    private fun syncSubscriptionsWithChannels(
        token: Long,
        subscriptions: List<INotificationSubscription>
    ) {
        val (subscriptionsToSave, importanceByChannelId) = if (
            !notificationManager.areNotificationsEnabled()
        ) {
            // With notifications off and the permissions not granted, the sync stops without
            // changing any subscription.
            if (!PermissionLists.hasAllPermissions(
                    context, PermissionLists.notificationPermissions
                )
            ) {
                logDebug(
                    "SyncSubscriptionsWithChannels. Notification permission not granted. " +
                            "Skip sync."
                )
                syncGuard.release(token)
                return
            }
            logDebug("SyncSubscriptionsWithChannels. Notification disabled.")
            // With the permissions granted but notifications off, the policy derives the changes
            // from the subscriptions alone, and no snapshot is committed.
            subscriptionSyncPolicy.unsubscribeAllIfDisabled(subscriptions) to null
        } else {
            logDebug("SyncSubscriptionsWithChannels. NotificationsEnabled.")
            // Maps each channel id to its importance, read after the rebuild above. The policy
            // matches subscriptions to channels through the same id function.
            val importanceByChannel = getSystemChannels().associate { channel ->
                channel.id to channel.importance
            }
            val snapshotResult = subscriptionSyncPolicy.reconcileChannelSubscriptions(
                subscriptions,
                importanceByChannel
            ) { subscription -> makeChannelIdBySubscriptionId(subscription.id) }
            snapshotResult.changedSubscriptions to snapshotResult.snapshotToCommit
        }

        // Идемпотентность: если подписки не изменились, не дёргаем backend повторно.
        if (subscriptionsToSave.isEmpty()) {
            // Nothing to save, so the snapshot, if any, is committed at once and the sync ends.
            importanceByChannelId?.let(subscriptionSyncPolicy::commitImportanceSnapshot)
            syncGuard.release(token)
            return
        }

        logDebug("SyncSubscriptionsWithChannels. Save changed subscriptions: " +
                formatSubscriptions(subscriptionsToSave))

        // Логируем список отписок до отправки.
        val disablingIds = subscriptionsToSave.filterNot { it.isSubscribed }.map { it.id }
        if (disablingIds.isNotEmpty()) {
            logWarning("Unsubscribing on server: ids=$disablingIds")
        }

        // The token stays held until the update callback reports back.
        subscriptionsController.updateSubscriptions(
            subscriptionsToSave,
            createUpdateCallback(token, importanceByChannelId)
        )
    }

    /**
     * Строит [PushCallback] для [NotificationSubscriptionController.updateSubscriptions].
     *
     * На `onSuccess` коммитит [importanceByChannelId] в `SubscriptionSyncPolicy`. На
     * `onError` snapshot остаётся нетронутым.
     */
    private fun createUpdateCallback(
        token: Long,
        importanceByChannelId: Map<String, Int>?
    ): PushCallback {
        // Both outcomes release the token; the caller's callback is not notified from here.
        return object : PushCallback {
            override fun onError(processErrorInfo: ProcessErrorInfo?) {
                val message = "UpdateSubscriptionsCallback. OnError. Subscriptions not " +
                        "saved, snapshot kept intact."
                logError(message, PushSubscriptionsSyncFailedException(message))
                syncGuard.release(token)
            }

            override fun onSuccess() {
                logDebug("UpdateSubscriptionsCallback. OnSuccess")
                importanceByChannelId?.let(subscriptionSyncPolicy::commitImportanceSnapshot)
                syncGuard.release(token)
            }
        }
    }

    /**
     * The subscription id doubles as groupId. An unsubscribed subscription yields enabled false
     * and hence an IMPORTANCE_NONE channel. A null description becomes empty.
     */
    private fun toChannelInfo(subscription: INotificationSubscription): ChannelInfo {
        return ChannelInfo(
            id = makeChannelIdBySubscriptionId(subscription.id),
            name = subscription.name,
            description = subscription.description?: "",
            enabled = subscription.isSubscribed,
            groupId = subscription.id,
        )
    }

    /**
     * Importance resolves this way: a disabled channel gets IMPORTANCE_NONE, otherwise the given
     * value, or IMPORTANCE_DEFAULT when none is given. The badge is always shown.
     */
    private fun createSystemChannel(channelInfo: ChannelInfo, importance: Int? = null) {
        logDebug("Push channel info")
        val channel = NotificationChannel(
            channelInfo.id,
            channelInfo.name,
            if (!channelInfo.enabled) NotificationManager.IMPORTANCE_NONE
            else importance ?: NotificationManager.IMPORTANCE_DEFAULT
        )

        channel.description = channelInfo.description
        channel.setShowBadge(true)
        channel.lockscreenVisibility = channelInfo.lockscreenVisibility

        notificationManager.createNotificationChannel(channel)
    }

    private fun importanceForGroup(groupId: Long): Int =
        if (groupId in HIGH_IMPORTANCE_GROUP_IDS) NotificationManager.IMPORTANCE_HIGH
        else NotificationManager.IMPORTANCE_DEFAULT

    // Если NotificationManager бросает исключение, возвращаем пустой список.
    fun getSystemChannels(): List<NotificationChannel> {
        return try {
            notificationManager.notificationChannels
        } catch (_: Exception) {
            emptyList()
        }
    }

    /**
     * Zero-pads the id to at least four digits with String.format, so 7 becomes 0007 and 12345
     * stays 12345. It then appends a fixed infix and accountGateway.userId, so ids differ per
     * account.
     */
    private fun makeChannelIdBySubscriptionId(subscriptionId: Long) =
        "${String.format("%04d", subscriptionId)}_mamba_subscription_${accountGateway.userId}"
}
