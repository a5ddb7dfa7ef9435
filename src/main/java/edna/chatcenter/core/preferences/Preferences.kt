package edna.chatcenter.core.preferences

import android.content.Context
import android.content.SharedPreferences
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
        private val ramPreferences = ConcurrentHashMap<String, String>()

        fun getPreferenceFromRam(key: String): String? = ramPreferences[key]

        fun savePreferenceToRam(key: String, value: String) {
            ramPreferences[key] = value
        }
    }
}
