/*
 * Logging helpers that tag each AppLog message with the caller's simple class name, optionally
 * followed by a bracketed group. The extension forms take the caller as receiver; the plain
 * functions near the end take it as first argument and forward to the extensions. Also holds a
 * class-name helper, a looper lookup and a null check over varargs.
 */
package unnamed

import android.os.Looper

fun <T : Any> T.logVerbose(message: String) {
    AppLog.verbose(javaClass.getSimpleNameRecursively(), message)
}

fun <T : Any> T.logVerboseGroup(groupName: String, message: String) {
    // In the group form, a receiver of class Foo with group net gets the tag Foo[net].
    AppLog.verbose("${javaClass.getSimpleNameRecursively()}[$groupName]", message)
}

fun <T : Any> T.logDebug(message: String) {
    AppLog.debug(javaClass.getSimpleNameRecursively(), message)
}

/** Short form of [logDebug] (presenters' "logd"). */
fun <T : Any> T.logd(message: String) = logDebug(message)

/** Debug-logs [message] (a built state and the like) under the caller's class name. */
fun <T : Any> T.writeLog(message: String) = logDebug(message)

fun <T : Any> T.logDebugGroup(groupName: String, message: String) {
    AppLog.debug("${javaClass.getSimpleNameRecursively()}[$groupName]", message)
}

fun <T : Any> T.logInfo(message: String) {
    AppLog.info(javaClass.getSimpleNameRecursively(), message)
}

fun <T : Any> T.logInfoGroup(groupName: String, message: String) {
    AppLog.info("${javaClass.getSimpleNameRecursively()}[$groupName]", message)
}

fun <T : Any> T.logWarning(message: String) {
    AppLog.warning(javaClass.getSimpleNameRecursively(), message)
}

fun <T : Any> T.logWarningGroup(groupName: String, message: String) {
    AppLog.warning("${javaClass.getSimpleNameRecursively()}[$groupName]", message)
}

fun <T : Any> T.logError(message: String) {
    AppLog.warning(javaClass.getSimpleNameRecursively(), message)
}

fun <T : Any> T.logErrorGroup(groupName: String, message: String) {
    AppLog.warning("${javaClass.getSimpleNameRecursively()}[$groupName]", message)
}

fun <T : Any> T.logWtf(message: String) {
    AppLog.wtf(javaClass.getSimpleNameRecursively(), message)
}

fun <T : Any> T.logWtfGroup(groupName: String, message: String) {
    AppLog.wtf("${javaClass.getSimpleNameRecursively()}[$groupName]", message)
}

/**
 * Hands the throwable itself to AppLog.logException, with no message.
 */
fun <T : Any> T.logThrowable(throwable: Throwable) {
    AppLog.logException(javaClass.getSimpleNameRecursively(), throwable)
}

fun <T : Any> T.logInfo(message: String, throwable: Throwable) {
    AppLog.errorWithThrowable(javaClass.getSimpleNameRecursively(), message, throwable)
}

fun <T : Any> T.logInfoGroup(groupName: String, message: String, throwable: Throwable) {
    AppLog.errorWithThrowable("${javaClass.getSimpleNameRecursively()}[$groupName]", message, throwable)
}

/*
 * The same calls with the receiver as the first argument, the form most callers use.
 */
@JvmName("logVerboseFor")
fun logVerbose(receiver: Any, message: String) = receiver.logVerbose(message)

@JvmName("logVerboseGroupFor")
fun logVerboseGroup(receiver: Any, groupName: String, message: String) = receiver.logVerboseGroup(groupName, message)

@JvmName("logDebugFor")
fun logDebug(receiver: Any, message: String) = receiver.logDebug(message)

@JvmName("logDebugGroupFor")
fun logDebugGroup(receiver: Any, groupName: String, message: String) = receiver.logDebugGroup(groupName, message)

@JvmName("logInfoFor")
fun logInfo(receiver: Any, message: String, throwable: Throwable) = receiver.logInfo(message, throwable)

@JvmName("logWarningFor")
fun logWarning(receiver: Any, message: String) = receiver.logWarning(message)

@JvmName("logErrorFor")
fun logError(receiver: Any, message: String) = receiver.logError(message)

@JvmName("logWtfFor")
fun logWtf(receiver: Any, message: String) = receiver.logWtf(message)

@JvmName("logThrowableFor")
fun logThrowable(receiver: Any, throwable: Throwable) = receiver.logThrowable(throwable)

/**
 * Simple name of the class; anonymous classes report their superclass's name.
 */
fun Class<*>?.getSimpleNameRecursively(): String {
    // A null class yields an empty string rather than throwing.
    if (this == null) {
        return ""
    }
    // Recurses while the class is anonymous, so an anonymous subclass of an anonymous subclass of
    // Handler still reports Handler; an anonymous class implementing only interfaces reports
    // Object.
    return if (isAnonymousClass && superclass != null) {
        superclass.getSimpleNameRecursively()
    } else {
        simpleName ?: ""
    }
}

fun <T : Any> T.getMainOrCurrentLooper(): Looper {
    // Prefers the calling thread's looper and falls back to the main looper when the thread has
    // none.
    return Looper.myLooper() ?: Looper.getMainLooper()
}

fun <E> nonNullElementsOrNull(vararg elements: E?): Array<out E>? {
    // Returns null as soon as any element is null; an empty call skips the loop and returns the
    // empty array.
    for (element in elements) {
        if (element == null) return null
    }
    // The same vararg array is returned, only cast to the non-null element type.
    return elements as Array<out E>
}
