/*
 * Every public call goes through the private log method, with the same fixed tag each time. That
 * method appends the throwable's stack trace when one is given, prints the line to logcat, and
 * then hands the same level and text to the custom writer of the current config, if there is one.
 * Calls that take a tag put it in front of the message, not in the logcat tag.
 */
package edna.chatcenter.core.logger

import android.util.Log

/** The SDK's logger: writes to logcat and to the custom writer of the given config. */
object LoggerEdna {
    private const val TAG = "EdnaChatCenter"

    /**
     * Volatile so that a config set by the core's constructor on one thread is seen by log calls
     * on other threads.
     */
    @Volatile
    var config: ChatLoggerConfig? = null

    fun debug(message: String) = log(Log.DEBUG, message, null)

    fun debug(tag: String, message: String) = log(Log.DEBUG, "$tag: $message", null)

    fun info(message: String) = log(Log.INFO, message, null)

    fun warning(message: String) = log(Log.WARN, message, null)

    fun error(message: String) = log(Log.ERROR, message, null)

    fun error(throwable: Throwable) = log(Log.ERROR, throwable.message ?: throwable.toString(), throwable)

    fun error(message: String, throwable: Throwable?) = log(Log.ERROR, message, throwable)

    fun error(tag: String, message: String) = log(Log.ERROR, "$tag: $message", null)

    private fun log(level: Int, message: String, throwable: Throwable?) {
        // The stack trace follows the message on new lines, so logcat and the custom writer
        // receive identical text.
        val line = if (throwable == null) message else message + "\n" + Log.getStackTraceString(throwable)
        Log.println(level, TAG, line)
        // With no config set, or a config without customWriter, the line goes to logcat only.
        config?.customWriter?.write(level, TAG, line)
    }
}
