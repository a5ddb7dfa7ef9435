/*
 * Sends each log line to Android's log and then to every registered LogSink, holding the listener
 * list's lock while notifying them.
 */
package unnamed

import android.util.Log
import com.yandex.div.logging.Severity

object LogRouter {
    val listeners = mutableListOf<LogSink>()

    fun isLoggable(minLevel: Severity): Boolean = LoggingConfig.isEnabled(minLevel)

    fun log(priority: Int, tag: String, message: String) {
        Log.println(priority, tag, message)
        synchronized(listeners) {
            listeners.forEach { it.log(priority, tag, message) }
        }
    }
}
