/*
 * Decides which notification subscriptions to flip when syncing with device channel state, and
 * keeps its state in SettingsStorage. With notifications off, unsubscribeAllIfDisabled acts only
 * on the second call in a row, using isNotificationsObserved as a one-round delay.
 * reconcileChannelSubscriptions clears that flag, aligns subscriptions with current channel
 * importance, and returns the importance map for the caller to persist through
 * commitImportanceSnapshot.
 */
package unnamed

import ru.lorrevio.client.v2.network.api.data.notification.subscriptions.INotificationSubscription

class SubscriptionSyncPolicy(
    private val storage: SettingsStorage
) {
    companion object

    fun unsubscribeAllIfDisabled(subscriptions: List<INotificationSubscription>): List<INotificationSubscription> {
        // A first call only sets the flag and returns nothing; a second call with no reconcile in
        // between unsubscribes every subscribed entry.
        if (!storage.isNotificationsObserved) {
            storage.isNotificationsObserved = true
            logMessage("Notifications disabled: first observation, wait for confirmation on next sync")
            return emptyList()
        }

        val result = subscriptions.filter { it.isSubscribed }
        result.forEach { it.isSubscribed = false }
        logMessage("Notifications disabled: confirmed, unsubscribe ${result.size} subscriptions")
        return result
    }

    fun reconcileChannelSubscriptions(
        subscriptions: List<INotificationSubscription>,
        currentImportanceByChannelId: Map<String, Int>,
        channelIdBySubscription: (INotificationSubscription) -> String
    ): EnabledSyncResult {
        // Clearing the flag means a later disabled sync must wait one round again before
        // unsubscribing.
        storage.isNotificationsObserved = false
        val storedSnapshot = storage.importanceSnapshot

        val changed = subscriptions.filter { subscription ->
            val channelId = channelIdBySubscription(subscription)
            // Channels missing from the current map are skipped. Importance 0 means disabled.
            val importance = currentImportanceByChannelId[channelId] ?: return@filter false
            val isChannelEnabled = importance != 0
            if (subscription.isSubscribed == isChannelEnabled) return@filter false

            if (isChannelEnabled) {
                subscription.isSubscribed = true
                return@filter true
            }

            // Example: current 0 with stored 3 unsubscribes; current 0 with stored 0 or no entry
            // keeps the subscription.
            val storedImportance = storedSnapshot[channelId]
            val sawEnabledBefore = storedImportance != null && storedImportance != 0
            if (sawEnabledBefore) {
                subscription.isSubscribed = false
                true
            } else {
                logMessage("Channel $channelId is disabled but was never seen enabled (tombstone or system auto-block). Keep server subscription ${subscription.id}")
                false
            }
        }

        // The snapshot is returned, not saved; storage changes only when commitImportanceSnapshot
        // is called.
        return EnabledSyncResult(
            changedSubscriptions = changed,
            snapshotToCommit = currentImportanceByChannelId
        )
    }

    fun commitImportanceSnapshot(importanceByChannelId: Map<String, Int>) {
        storage.saveImportanceSnapshot(importanceByChannelId)
    }

    fun logMessage(message: String) {
        LogFactory.tag("SubscriptionSyncPolicy").log(message)
    }

    data class EnabledSyncResult(
        val changedSubscriptions: List<INotificationSubscription>,
        val snapshotToCommit: Map<String, Int>
    )
}
