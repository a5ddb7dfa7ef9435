package unnamed

import java.util.concurrent.ConcurrentHashMap
import ru.lorrevio.client.v2.network.api.process.IApiCall

/**
 * Keeps the callback for each call until it is taken, and groups the calls that wait on an error
 * type, so they can be re-executed once that error is resolved; reset() forgets them all.
 * A request is matched to its call by id.
 */
object ApiCallManager {

    private val callbacksByCall = ConcurrentHashMap<IApiCall, Any>()
    private val callsByErrorType = ConcurrentHashMap<Int, MutableList<IApiCall>>()

    @Synchronized
    fun bindCall(call: IApiCall, callback: Any): Any? {
        return callbacksByCall.put(call, callback)
    }

    /**
     * The callback bound to the request's call, unbound as it is taken (as ApiCallAdapter.unbindCallback):
     * a call whose callback was handed its result is no longer one that waits on an error type.
     */
    @Synchronized
    fun findCallback(request: BaseApiRequest<*>): Any? {
        val entry = callbacksByCall.entries.find { it.key.getId() == request.requestId } ?: return null
        callbacksByCall.remove(entry.key)
        callsByErrorType.values.forEach { it.remove(entry.key) }
        return entry.value
    }

    @Synchronized
    fun registerErrorCallback(errorType: Int, request: BaseApiRequest<*>) {
        callbacksByCall.keys
            .filter { it.getId() == request.requestId }
            .forEach { callsByErrorType.getOrPut(errorType) { mutableListOf() }.add(it) }
    }

    /**
     * The error is resolved: the calls waiting on it run again.
     */
    @Synchronized
    fun releaseErrorLock(errorType: Int) {
        callsByErrorType.remove(errorType)?.forEach(IApiCall::execute)
    }

    @Synchronized
    fun reset() {
        callsByErrorType.clear()
        callbacksByCall.clear()
    }
}
