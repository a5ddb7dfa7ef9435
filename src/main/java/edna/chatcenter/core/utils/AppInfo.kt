package edna.chatcenter.core.utils

import android.content.Context

/** What the SDK tells the server about itself and the host app. */
class AppInfo(private val context: Context) {
    val libVersion: String = LIB_VERSION

    private companion object {
        const val LIB_VERSION = "1.0.0"
    }
}
