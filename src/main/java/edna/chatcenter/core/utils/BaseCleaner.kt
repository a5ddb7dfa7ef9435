package edna.chatcenter.core.utils

import edna.chatcenter.core.preferences.Preferences
import edna.chatcenter.core.secureDatabase.DatabaseHolder

/** Removes the user's chat data: the stored items and the preferences that a logout drops. */
class BaseCleaner(
    private val databaseHolder: DatabaseHolder,
    private val preferences: Preferences
) {
    fun clean() {
        databaseHolder.cleanDatabase()
        preferences.sharedPreferences.edit().clear().apply()
    }
}
