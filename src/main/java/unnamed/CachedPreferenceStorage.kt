package unnamed

import android.content.Context

/**
 * PreferenceStorage over the private SharedPreferences file of the given name. SharedPreferences
 * keeps the file's values in memory once loaded, and apply() changes that copy at once and writes
 * the file in the background, so reads after a write see the new value.
 */
class CachedPreferenceStorage(context: Context, name: String) : PreferenceStorage {

    private val preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE)

    override fun getInt(key: String, defaultValue: Int): Int = preferences.getInt(key, defaultValue)

    override fun putInt(key: String, value: Int) {
        preferences.edit().putInt(key, value).apply()
    }

    override fun getLong(key: String, defaultValue: Long): Long = preferences.getLong(key, defaultValue)

    override fun putLong(key: String, value: Long) {
        preferences.edit().putLong(key, value).apply()
    }

    override fun clear() {
        preferences.edit().clear().apply()
    }
}
