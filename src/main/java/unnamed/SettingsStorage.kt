package unnamed

/**
 * The stored state SubscriptionSyncPolicy syncs the notification subscriptions by: whether
 * disabled notifications were already seen once (two syncs in a row are needed before all
 * subscriptions are dropped), and the last committed importance of each notification channel.
 */
interface SettingsStorage {

    var isNotificationsObserved: Boolean

    /** Importance by channel id, as last committed; empty before the first commit. */
    val importanceSnapshot: Map<String, Int>

    fun saveImportanceSnapshot(importanceByChannelId: Map<String, Int>)
}
