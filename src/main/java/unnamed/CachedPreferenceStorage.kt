package unnamed

import android.content.Context
import ru.lorrevio.client.v2.data.source.local.account.OnSettingChangedListener
import ru.lorrevio.client.v2.data.source.local.account.sp.SharedPreferencesProxy

/**
 * PreferenceStorage over the private SharedPreferences file of the given name. SharedPreferences
 * keeps the file's values in memory once loaded, and apply() changes that copy at once and writes
 * the file in the background, so reads after a write see the new value.
 */
class CachedPreferenceStorage(context: Context, name: String) : PreferenceStorage {

    private val preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE)

    /** Keyed change listeners over the same file (getSharedPreferences gives one instance per name). */
    private val listeners by lazy { SharedPreferencesProxy(context, name) }

    override fun getInt(key: String, defaultValue: Int): Int = preferences.getInt(key, defaultValue)

    override fun putInt(key: String, value: Int) {
        preferences.edit().putInt(key, value).apply()
    }

    override fun getLong(key: String, defaultValue: Long): Long = preferences.getLong(key, defaultValue)

    override fun putLong(key: String, value: Long) {
        preferences.edit().putLong(key, value).apply()
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T : String?> getString(key: String, defaultValue: T): T =
        preferences.getString(key, defaultValue) as T

    override fun putString(key: String, value: String?) {
        preferences.edit().putString(key, value).apply()
    }

    override fun getBoolean(key: String, defaultValue: Boolean): Boolean = preferences.getBoolean(key, defaultValue)

    override fun putBoolean(key: String, value: Boolean) {
        preferences.edit().putBoolean(key, value).apply()
    }

    override fun getFloat(key: String, defaultValue: Float): Float = preferences.getFloat(key, defaultValue)

    override fun putFloat(key: String, value: Float) {
        preferences.edit().putFloat(key, value).apply()
    }

    override fun contains(key: String): Boolean = preferences.contains(key)

    override fun remove(key: String) {
        preferences.edit().remove(key).apply()
    }

    override fun clear() {
        preferences.edit().clear().apply()
    }

    override fun register(key: String, listener: OnSettingChangedListener) {
        listeners.registerSettingChangedListener(key, listener)
    }

    override fun unregister(listener: OnSettingChangedListener) {
        listeners.unregisterSettingChangedListener(listener)
    }
}
