package unnamed

import android.content.Context

/**
 * A preferences file of its own: the subclass names it ([preferencesName]); [preferences] is its
 * storage, opened on first use (after the subclass is built, so the name is there).
 */
abstract class BaseSharedPreferences(private val context: Context) {

    abstract val preferencesName: String

    val preferences: PreferenceStorage by lazy { CachedPreferenceStorage(context, preferencesName) }
}
