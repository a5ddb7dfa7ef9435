/*
 * Keeps one registry for the whole process that links each API call to its callback. It also
 * groups calls under an integer error type, so that a whole group can be cancelled or run again at
 * once. A call is first registered with bind. bindError then finds it by the response callback's
 * id, and unbindCallback drops it from both maps.
 */
package ru.lorrevio.client.v3.domain.network

import java.util.concurrent.ConcurrentHashMap
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks
import ru.lorrevio.client.v2.network.ApiResponseCallback
import ru.lorrevio.client.v2.network.api.process.IApiCall

object ApiCallAdapter {

    /**
     * The key's getId() is matched against ApiResponseCallback.id in both bindError and
     * unbindCallback.
     */
    private val callbacksByCall = ConcurrentHashMap<IApiCall, Callbacks.Callback>()
    private val callsByErrorType = ConcurrentHashMap<Int, MutableList<IApiCall>>()

    @Synchronized
    fun bind(call: IApiCall, callback: Callbacks.Callback): Callbacks.Callback? {
        return callbacksByCall.put(call, callback)
    }

    @Synchronized
    fun <T> bindError(errorType: Int, arc: ApiResponseCallback<T>) {
        callbacksByCall.entries
            .filter { it.key.getId() == arc.id }
            .forEach {
                // A call bound to the same type twice is added twice, so retryCalls would execute
                // it twice.
                callsByErrorType[errorType] = (callsByErrorType[errorType] ?: mutableListOf()).apply {
                    add(it.key)
                }
            }
    }

    @Synchronized
    fun cancelCalls(errorType: Int) {
        callsByErrorType[errorType]?.forEach(IApiCall::cancel)
        callsByErrorType.remove(errorType)
    }

    @Synchronized
    fun retryCalls(errorType: Int) {
        callsByErrorType[errorType]?.forEach(IApiCall::execute)
        callsByErrorType.remove(errorType)
    }

    @Synchronized
    fun <T : Callbacks.Callback> unbindCallback(arc: ApiResponseCallback<*>): T? {
        val entry = callbacksByCall.entries.find { it.key.getId() == arc.id }
        return if (entry != null) {
            callbacksByCall.remove(entry.key)
            callsByErrorType.values.forEach { it.remove(entry.key) }
            entry.value as? T ?: throw IllegalStateException("${entry.value::class.java.simpleName} found.")
        } else {
            null
        }
    }
}
