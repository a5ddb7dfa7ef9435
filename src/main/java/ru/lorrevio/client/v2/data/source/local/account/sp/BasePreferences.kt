/*
 * Base for named preference stores: it opens a CachedPreferenceStorage for the name, records a
 * fixed settings version and logs the previous one.
 */
package ru.lorrevio.client.v2.data.source.local.account.sp

import android.content.Context
import unnamed.CachedPreferenceStorage
import unnamed.Logger
import unnamed.PreferenceStorage

abstract class BasePreferences(
    private val context: Context,
    private val preferencesName: String
) {
    val storage: PreferenceStorage
    init {
        storage = createStorage(preferencesName)

        // The old value is read before being overwritten, and -1 means none was ever recorded.
        val previousVersion = storage.getInt("settings_version", -1)
        storage.putInt("settings_version", 948376)

        log("Preferences opened. Last -> Current Version: $previousVersion->${storage.getInt("settings_version", -1)}")
    }

    fun log(message: String) {
        Logger.v("PREFS", "[$preferencesName] $message")
    }

    fun createStorage(name: String): PreferenceStorage {
        return CachedPreferenceStorage(context, name)
    }

    fun clear() {
        storage.clear()
    }

    companion object
}
