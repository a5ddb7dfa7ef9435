package unnamed

/**
 * One named settings file, as BasePreferences and its subclasses read and write it. A getter
 * returns its default when the key is absent.
 */
interface PreferenceStorage {
    fun getInt(key: String, defaultValue: Int): Int
    fun putInt(key: String, value: Int)
    fun getLong(key: String, defaultValue: Long): Long
    fun putLong(key: String, value: Long)
    fun clear()
}
