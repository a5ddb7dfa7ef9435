/*
 * Routes every logging call to one private writer, which builds the Android log tag from the
 * caller and puts an optional group in front of the message. The public names differ only in the
 * priority they pass (DEBUG, VERBOSE, INFO, WARN or ERROR), in whether they take a group or tag,
 * and in whether a stack trace is appended. None of them filters by priority, so what appears is
 * left to Log itself.
 */
package unnamed

import android.util.Log

/**
 * The app's log. Each line is tagged with the class name of the object that logs it; a group or tag
 * given with the line (a String or a DEBUG_GROUP) is written in brackets before the message.
 */
object IcuLogger {

    fun d(owner: Any, message: String) = write(Log.DEBUG, owner, null, message)
    fun d(owner: Any, group: Any, message: String) = write(Log.DEBUG, owner, group, message)
    fun debug(owner: Any, message: String) = write(Log.DEBUG, owner, null, message)
    fun debug(owner: Any, group: Any, message: String) = write(Log.DEBUG, owner, group, message)
    fun logDebug(owner: Any, message: String) = write(Log.DEBUG, owner, null, message)
    /**
     * This tag is not the Android log tag: it is passed as the group and shows as a bracketed
     * prefix, so tag "NET" and message "sent" give "[NET] sent".
     */
    fun taggedDebug(owner: Any, tag: String, message: String) = write(Log.DEBUG, owner, tag, message)
    fun taggedVerbose(owner: Any, tag: String, message: String) = write(Log.VERBOSE, owner, tag, message)
    fun v(owner: Any, message: String) = write(Log.VERBOSE, owner, null, message)
    /**
     * Always uses the group LIFECYCLE at DEBUG, so its lines read "[LIFECYCLE] message".
     */
    fun logLifecycle(owner: Any, message: String) = write(Log.DEBUG, owner, "LIFECYCLE", message)

    fun info(owner: Any, message: String) = write(Log.INFO, owner, null, message)
    fun info(owner: Any, group: Any, message: String) = write(Log.INFO, owner, group, message)
    fun log(owner: Any, message: String) = write(Log.INFO, owner, null, message)
    fun log(owner: Any, group: Any, message: String) = write(Log.INFO, owner, group, message)
    fun logEvent(owner: Any, message: String) = write(Log.INFO, owner, null, message)
    fun logMessage(owner: Any, message: String) = write(Log.INFO, owner, null, message)
    fun logWithTag(owner: Any, tag: String, message: String) = write(Log.INFO, owner, tag, message)
    fun taggedInfo(owner: Any, tag: String, message: String) = write(Log.INFO, owner, tag, message)

    fun w(owner: Any, group: Any, message: String) = write(Log.WARN, owner, group, message)
    fun warn(owner: Any, message: String) = write(Log.WARN, owner, null, message)
    fun warning(owner: Any, message: String) = write(Log.WARN, owner, null, message)
    fun warn(owner: Any, group: Any, message: String) = write(Log.WARN, owner, group, message)
    fun warning(owner: Any, group: Any, message: String) = write(Log.WARN, owner, group, message)
    fun taggedWarning(owner: Any, tag: String, message: String) = write(Log.WARN, owner, tag, message)

    fun e(owner: Any, message: String) = write(Log.ERROR, owner, null, message)
    fun e(owner: Any, group: Any, message: String) = write(Log.ERROR, owner, group, message)
    /**
     * The message is empty, so the logged text begins with a newline followed by the stack trace.
     */
    fun error(owner: Any, throwable: Throwable) = write(Log.ERROR, owner, null, "", throwable)
    fun reportNullObject(owner: Any) = write(Log.ERROR, owner, null, "Unexpected null object")
    fun error(owner: Any, message: String) = write(Log.ERROR, owner, null, message)
    fun error(owner: Any, group: Any, message: String) = write(Log.ERROR, owner, group, message)
    fun logError(owner: Any, message: String) = write(Log.ERROR, owner, null, message)
    fun logError(owner: Any, throwable: Throwable) = write(Log.ERROR, owner, null, "", throwable)
    fun exception(owner: Any, throwable: Throwable) = write(Log.ERROR, owner, null, "", throwable)
    fun logException(owner: Any, throwable: Throwable) = write(Log.ERROR, owner, null, "", throwable)
    /**
     * Here tag becomes the bracketed group, and useCaseTag takes the message slot before the stack
     * trace.
     */
    fun taggedException(owner: Any, tag: String, useCaseTag: String, throwable: Throwable) =
        write(Log.ERROR, owner, tag, useCaseTag, throwable)

    /**
     * Any group is turned into text by string interpolation. An anonymous class has an empty
     * simpleName, which is why the tag then falls back to the full class name.
     */
    private fun write(priority: Int, owner: Any, group: Any?, message: String, throwable: Throwable? = null) {
        // A String owner is the tag itself (the callers' TAG constants); any other owner gives its class name.
        val tag = owner as? String ?: owner.javaClass.simpleName.ifEmpty { owner.javaClass.name }
        val text = (if (group != null) "[$group] $message" else message) +
            (if (throwable != null) "\n" + Log.getStackTraceString(throwable) else "")
        Log.println(priority, tag, text)
    }
}
