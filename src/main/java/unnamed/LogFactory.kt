package unnamed

import android.util.Log

/**
 * The app's logging facade: hands out loggers bound to a tag, which write to android.util.Log.
 */
class LogFactory {

    fun tagged(tag: String): TaggedLogger = TaggedLogger(tag)

    /**
     * A logger that writes every message under one tag.
     */
    class TaggedLogger(private val tag: String) {
        fun verbose(message: String?) = log(Log.VERBOSE, message, null)

        fun d(message: String?) = log(Log.DEBUG, message, null)

        fun debug(message: String?) = log(Log.DEBUG, message, null)

        fun info(message: String?) = log(Log.INFO, message, null)

        fun warning(message: String?) = log(Log.WARN, message, null)

        fun warn(message: String?) = log(Log.WARN, message, null)

        fun wtf(message: String?) {
            Log.wtf(tag, message.orEmpty())
        }

        fun error(th: Throwable?) = log(Log.ERROR, null, th)

        fun error(th: Throwable?, message: String?) = log(Log.ERROR, message, th)

        fun errorWithThrowable(th: Throwable?, message: String?) = log(Log.ERROR, message, th)

        fun log(message: String?) = log(Log.INFO, message, null)

        private fun log(priority: Int, message: String?, th: Throwable?) {
            val text = when {
                th == null -> message.orEmpty()
                message == null -> Log.getStackTraceString(th)
                else -> message + "\n" + Log.getStackTraceString(th)
            }
            Log.println(priority, tag, text)
        }
    }

    /**
     * A log destination that decides by priority, and by tag, which messages it takes.
     */
    abstract class Logger {
        open fun isLoggable(priority: Int): Boolean = true

        open fun isLoggable(tag: String?, priority: Int): Boolean = isLoggable(priority)
    }

    companion object {
        @JvmStatic
        val instance: LogFactory = LogFactory()

        @JvmStatic
        fun tag(tag: String): TaggedLogger = instance.tagged(tag)

        @JvmStatic
        fun getTag(name: String): String = name
    }
}
