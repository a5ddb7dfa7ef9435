/*
 * Acts as a process-wide hub for error events. publishError wraps an error type and a resolved
 * flag in ErrorInfo and pushes it through an Observable to the registered Observers. A
 * synchronized set lets callers claim an error type, so only one of them resolves it at a time.
 * clearAll drops all observers and all claims.
 */
package unnamed

import java.util.Collections
import java.util.HashSet
import java.util.Observable
import java.util.Observer

object ErrorResolver {
    private val TAG = ErrorResolver::class.java.simpleName
    private val errorInfoStream = ErrorInfoStream()
    private val lockedErrorTypes: MutableSet<Int> = Collections.synchronizedSet(HashSet())

    fun publishError(errorType: Int, isResolved: Boolean = true) {
        // -1 stands for "no error"
        if (errorType != -1)
            // isResolved is true unless the caller passes false.
            errorInfoStream.publishInfo(ErrorInfo(errorType, isResolved))
        else
            AppLog.verbose(TAG, "There is no need to solve NONE error")
    }

    fun registerObserver(observer: Observer) {
        errorInfoStream.addObserver(observer)
    }

    fun unregisterObserver(observer: Observer) {
        errorInfoStream.deleteObserver(observer)
    }
    
    
    /**
     * Attempts to lock the specified error type for resolving.
     * @return `true` if the lock was acquired, `false` if the error type is already locked
     */
    fun tryLockErrorType(errorType: Int): Boolean {
        // Set.add returns false when the type is already there, so of two callers only the first
        // gets true until unlockErrorType runs.
        val locked = lockedErrorTypes.add(errorType)
        logVerboseGroup(
            "ERROR_RESOLVING",
            "Lock request for errorType=$errorType, acquired: $locked"
        )
        return locked
    }

    /**
     * Unlocks the specified error type.
     */
    fun unlockErrorType(errorType: Int) {
        logVerboseGroup(
            "ERROR_RESOLVING",
            "Unlock request for errorType=$errorType"
        )
        lockedErrorTypes.remove(errorType)
    }
    
    
    
    class ErrorInfoStream : Observable() {
        /**
         * It starts with -1, the "no error" value that publishError never sends.
         */
        var latestInfo = ErrorInfo(-1, false)

        fun publishInfo(newInfo: ErrorInfo) {
            latestInfo = newInfo
            // Observable.notifyObservers does nothing unless setChanged was called first.
            setChanged()
            notifyObservers(latestInfo)
        }
    }

    fun clearAll() {
        // latestInfo is not reset here.
        errorInfoStream.deleteObservers()
        lockedErrorTypes.clear()
    }
}
