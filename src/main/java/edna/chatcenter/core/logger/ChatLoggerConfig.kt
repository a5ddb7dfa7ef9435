package edna.chatcenter.core.logger

import android.content.Context

/**
 * How the SDK logs: maxFileSize is in megabytes for the log file under the app's files folder;
 * customWriter, when given, receives every line as well.
 */
class ChatLoggerConfig(
    val context: Context,
    val maxFileSize: Int = 0,
    val customWriter: ChatLogCustomWriter? = null,
    val separateDataLayer: Boolean = false
)

/** Receives each log line of the SDK. */
interface ChatLogCustomWriter {
    fun write(level: Int, tag: String, message: String)
}
