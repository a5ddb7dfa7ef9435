package edna.chatcenter.core.preferences

import android.content.Context
import android.content.SharedPreferences
import edna.chatcenter.core.main.ContextHolder
import java.util.concurrent.ConcurrentHashMap

/**
 * The SDK's stores: sharedPreferences is cleared with the user's data, eternalPreferences
 * survives a logout. The companion keeps values in memory for the running process.
 */
class Preferences(context: Context) {
    val sharedPreferences: SharedPreferences =
        context.getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE)
    val eternalPreferences: SharedPreferences =
        context.getSharedPreferences(ETERNAL_PREFERENCES_NAME, Context.MODE_PRIVATE)

    companion object {
        private const val SHARED_PREFERENCES_NAME = "edna_chat_center_preferences"
        private const val ETERNAL_PREFERENCES_NAME = "edna_chat_center_eternal_preferences"
        private const val FCM_TOKEN_KEY = "FCM_TOKEN"
        private const val HCM_TOKEN_KEY = "HCM_TOKEN"
        private val ramPreferences = ConcurrentHashMap<String, String>()

        /** Push tokens belong to the device, so they live in the store that a logout keeps. */
        private fun eternal(): SharedPreferences =
            ContextHolder.context.getSharedPreferences(ETERNAL_PREFERENCES_NAME, Context.MODE_PRIVATE)

        fun getFCMToken(): String? = eternal().getString(FCM_TOKEN_KEY, null)

        fun getHCMToken(): String? = eternal().getString(HCM_TOKEN_KEY, null)

        fun saveFCMToken(token: String) {
            eternal().edit().putString(FCM_TOKEN_KEY, token).apply()
        }

        fun saveHCMToken(token: String) {
            eternal().edit().putString(HCM_TOKEN_KEY, token).apply()
        }

        fun getPreferenceFromRam(key: String): String = ramPreferences[key].orEmpty()

        fun savePreferenceToRam(key: String, value: String) {
            ramPreferences[key] = value
        }
    }
}
