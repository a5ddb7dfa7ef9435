package unnamed

import java.util.concurrent.ConcurrentHashMap
import ru.lorrevio.client.v2.network.api.process.IApiCall

/**
 * Keeps the callback for each call and groups the calls that wait on an error type, so they can
 * be re-executed once that error is resolved; reset() forgets them all.
 * A request is matched to its call by id.
 */
object ApiCallManager {

    private val callbacksByCall = ConcurrentHashMap<IApiCall, Any>()
    private val callsByErrorType = ConcurrentHashMap<Int, MutableList<IApiCall>>()

    @Synchronized
    fun bindCall(call: IApiCall, callback: Any): Any? {
        return callbacksByCall.put(call, callback)
    }

    @Synchronized
    fun findCallback(request: BaseApiRequest<*>): Any? {
        return callbacksByCall.entries.find { it.key.getId() == request.requestId }?.value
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
