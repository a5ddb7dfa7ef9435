/*
 * Forwards log calls to a logger fetched per call from LogFactory.instance.tagged(tag), so each
 * method resolves the tag again and keeps no state of its own. A few helpers build a message first
 * and then reuse info, debug or warning, so their output carries those levels.
 */
package unnamed

import org.json.JSONException
import ru.lorrevio.client.v2.network.api.process.IApiCall

object AppLog {

    @JvmStatic
    public fun verbose(tag: String, message: String?) {
        LogFactory.instance.tagged(tag).verbose(message)
    }

    /**
     * Does the same as error: both pass only the throwable, with no message.
     */
    @JvmStatic
    public fun logException(tag: String, th: Throwable?) {
        LogFactory.instance.tagged(tag).error(th)
    }

    @JvmStatic
    public fun d(tag: String, message: String?) {
        LogFactory.instance.tagged(tag).d(message)
    }

    @JvmStatic
    public fun debug(tag: String, message: String?) {
        LogFactory.instance.tagged(tag).debug(message)
    }

    @JvmStatic
    public fun errorWithThrowable(tag: String, message: String?, th: Throwable?) {
        LogFactory.instance.tagged(tag).errorWithThrowable(th, message)
    }

    @JvmStatic
    public fun error(tag: String, th: Throwable?) {
        LogFactory.instance.tagged(tag).error(th)
    }

    @JvmStatic
    public fun info(tag: String, message: String?) {
        LogFactory.instance.tagged(tag).info(message)
    }

    @JvmStatic
    public fun warning(tag: String, message: String?) {
        LogFactory.instance.tagged(tag).warning(message)
    }

    @JvmStatic
    public fun wtf(tag: String, message: String?) {
        LogFactory.instance.tagged(tag).wtf(message)
    }

    public fun logLifecycle(tag: String, methodName: String) {
        info(tag, String.format("+++ %s +++", methodName))
    }

    /**
     * Returns the literal text null APICall for a null call, otherwise whatever the call's
     * toString gives.
     */
    public fun describeApiCall(call: IApiCall?): String {
        return if (call == null) {
            "null APICall"
        } else {
            call.toString()
        }
    }

    /**
     * A null resource is concatenated as the text null, giving "Failed to load: null".
     */
    public fun logLoadFailure(tag: String, resource: String?) {
        debug(tag, "Failed to load: " + resource)
    }

    /**
     * Takes no JSON argument and never returns: it logs at debug level and then always throws
     * JSONException, so callers invoke it only on the branch where they found the input to be
     * null.
     */
    @JvmStatic
    @Throws(JSONException::class)
    public fun requireJsonNotNull(tag: String) {
        debug(tag, "JSON input is null !")
        throw JSONException("JSON input is null !")
    }

    public fun logSnackbar(tag: String, message: String?) {
        warning(tag, "Snackbar message: " + message)
    }
}
