/*
 * Tracks which integer error types are locked and sends resolution results to java.util.Observer
 * subscribers. lock, isLocked and unlock work on a plain list. notifyErrorResolved wraps the type
 * and outcome in an ErrorResolveInfo and sends it to every registered observer through a private
 * Observable.
 */
package ru.lorrevio.client.v3.domain.network

import java.util.Observable
import java.util.Observer
import ru.lorrevio.client.util.LogHelper

object ApiErrorLocker {

    private val logTag = javaClass.simpleName

    private val notifier = ErrorResolveNotifier()

    private val lockedErrors: MutableList<Int> = mutableListOf()

    fun isLocked(errorType: Int): Boolean {
        return lockedErrors.contains(errorType)
    }

    /**
     * Returns true even when the type is already locked, because the list accepts duplicates; each
     * unlock removes only one occurrence.
     */
    fun lock(errorType: Int): Boolean {
        return lockedErrors.add(errorType)
    }

    @JvmOverloads
    fun notifyErrorResolved(errorType: Int, isResolved: Boolean = true) {
        // -1 is the NONE error type, there is nothing to resolve.
        if (errorType != -1) {
            notifier.publish(ErrorResolveInfo(errorType, isResolved))
        } else {
            LogHelper.d(logTag, "There is no need to solve NONE error")
        }
    }

    fun startObserveErrorResolving(observer: Observer) {
        notifier.addObserver(observer)
    }

    fun stopObserveErrorResolving(observer: Observer) {
        notifier.deleteObserver(observer)
    }

    fun unlock(errorType: Int): Boolean {
        return lockedErrors.remove(errorType)
    }

    private class ErrorResolveNotifier : Observable() {

        private var lastInfo: ErrorResolveInfo = ErrorResolveInfo(-1, false)

        fun publish(newInfo: ErrorResolveInfo) {
            lastInfo = newInfo
            // setChanged must come first, because without it Observable.notifyObservers does
            // nothing.
            setChanged()
            notifyObservers(lastInfo)
        }
    }
}
