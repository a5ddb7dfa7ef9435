package unnamed

import ru.lorrevio.client.v2.data.source.local.account.OnSettingChangedListener

/**
 * One named settings file, as BasePreferences and its subclasses read and write it. A getter
 * returns its default when the key is absent.
 */
interface PreferenceStorage {
    fun getInt(key: String, defaultValue: Int): Int
    fun putInt(key: String, value: Int)
    fun getLong(key: String, defaultValue: Long): Long
    fun putLong(key: String, value: Long)
    /**
     * The result has the default's nullability: a non-null default gives a non-null string.
     */
    fun <T : String?> getString(key: String, defaultValue: T): T
    /**
     * A null default: the generic form would take T as Nothing? (java.lang.Void), and its result's cast would throw on
     * any stored string.
     */
    fun getString(key: String, defaultValue: Nothing?): String? = getString<String?>(key, defaultValue)
    fun putString(key: String, value: String?)
    fun getBoolean(key: String, defaultValue: Boolean): Boolean
    fun putBoolean(key: String, value: Boolean)
    fun getFloat(key: String, defaultValue: Float): Float
    fun putFloat(key: String, value: Float)
    fun contains(key: String): Boolean
    fun remove(key: String)
    fun clear()
    /**
     * Calls the listener with the key when that key changes (AccountPreferences, ProfilePrefs and
     * PreferencesFieldLiveData register this way). Listeners are held weakly, as SharedPreferencesProxy holds them.
     */
    fun register(key: String, listener: OnSettingChangedListener)
    /** Removes the listener under every key it was registered for. */
    fun unregister(listener: OnSettingChangedListener)
}
