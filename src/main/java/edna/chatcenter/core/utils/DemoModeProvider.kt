package edna.chatcenter.core.utils

import android.content.Context
import edna.chatcenter.core.preferences.Preferences

/**
 * Demo mode shows a bundled history instead of the server's. It is on while the SDK's stored
 * flag is set, and its history is the asset demo_history.json when the app ships one.
 */
class DemoModeProvider(private val context: Context) {
    val isDemoModeEnabled: Boolean
        get() = Preferences(context).sharedPreferences.getBoolean(DEMO_MODE_KEY, false)

    fun getHistoryMock(): String? =
        runCatching { context.assets.open(HISTORY_MOCK_ASSET).bufferedReader().use { it.readText() } }.getOrNull()

    private companion object {
        const val DEMO_MODE_KEY = "DEMO_MODE"
        const val HISTORY_MOCK_ASSET = "demo_history.json"
    }
}
