/*
 * Gives ViewModel subclasses logging helpers, tagged with the concrete subclass's simple name and
 * routed through AppLog.
 */
package unnamed

import androidx.lifecycle.ViewModel

abstract class BaseLogger : ViewModel() {

    private val TAG = javaClass.simpleName

    fun logInfo(message: String) {
        AppLog.verbose(TAG, message)
    }

    fun logError(ex: Exception) {
        AppLog.logException(TAG, ex)
    }
}
