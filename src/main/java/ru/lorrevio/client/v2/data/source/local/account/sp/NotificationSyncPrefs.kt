/*
 * Keeps a boolean flag and a channel-id-to-importance map in the BasePreferences storage under two
 * fixed keys. The flag reads false until it is set. saveImportanceSnapshot replaces the whole map
 * in one write, and importanceSnapshot parses the stored JSON back on each read.
 */
package ru.lorrevio.client.v2.data.source.local.account.sp

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import unnamed.SettingsStorage

/**
 * The stored state of the notification subscription sync (SubscriptionSyncPolicy): the "disabled
 * notifications seen once" flag and the last committed importance of each channel (as JSON).
 */
class NotificationSyncPrefs(
    context: Context
) : BasePreferences(context, "preferences.notification_sync"), SettingsStorage {

    override var isNotificationsObserved: Boolean
        get() = storage.getBoolean(NOTIFICATIONS_OBSERVED_KEY, false)
        set(value) = storage.putBoolean(NOTIFICATIONS_OBSERVED_KEY, value)

    /**
     * A missing key gives an empty map rather than null. Each read builds a new Gson and parses
     * the whole string, so a saved {"a": 3} reads back as "a" mapped to 3.
     */
    override val importanceSnapshot: Map<String, Int>
        get() = storage.getString(IMPORTANCE_SNAPSHOT_KEY, null as String?)
            ?.let { Gson().fromJson<Map<String, Int>>(it, object : TypeToken<Map<String, Int>>() {}.type) }
            ?: emptyMap()

    override fun saveImportanceSnapshot(importanceByChannelId: Map<String, Int>) {
        storage.putString(IMPORTANCE_SNAPSHOT_KEY, Gson().toJson(importanceByChannelId))
        // Only the channel count is logged, not the ids or importances.
        log("Channel importance snapshot saved: ${importanceByChannelId.size} channels")
    }

    companion object {
        private const val NOTIFICATIONS_OBSERVED_KEY = "notifications_observed"
        private const val IMPORTANCE_SNAPSHOT_KEY = "channel_importance_snapshot"
    }
}
