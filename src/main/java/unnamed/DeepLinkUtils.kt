package unnamed

import android.content.Intent

/**
 * Tells whether a screen was opened by a deep link: such an intent carries the link's URI as its
 * data.
 */
object DeepLinkUtils {

    fun isDeepLink(intent: Intent?): Boolean = intent?.data != null
}
