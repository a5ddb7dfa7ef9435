package unnamed

import ru.lorrevio.client.v2.network.api.process.IApiCall

/**
 * Static logging calls in two forms: with a tag string (through [AppLog]), or with the calling
 * object, whose class names the tag, and optionally a group (through the log extensions, which
 * tag "Class[group]").
 */
object LogUtils {

    fun verbose(tag: String, message: String) = AppLog.verbose(tag, message)

    fun verbose(receiver: Any, message: String) = receiver.logVerbose(message)

    fun debug(tag: String, message: String) = AppLog.debug(tag, message)

    fun debug(receiver: Any, message: String) = receiver.logDebug(message)

    fun debug(receiver: Any, groupName: String, message: String) = receiver.logDebugGroup(groupName, message)

    fun log(receiver: Any, message: String) = receiver.logDebug(message)

    fun logTagged(receiver: Any, groupName: String, message: String) = receiver.logDebugGroup(groupName, message)

    fun logError(receiver: Any, groupName: String, message: String) = receiver.logErrorGroup(groupName, message)

    fun error(receiver: Any, groupName: String, message: String) = receiver.logErrorGroup(groupName, message)

    fun report(receiver: Any, throwable: Throwable) = receiver.logThrowable(throwable)

    /** The call's class name, as the call logs name it. */
    fun getType(call: IApiCall): String = call.javaClass.getSimpleNameRecursively()
}
