/*
 * Returns the running process name through Application.getProcessName, available from API 28.
 */
package unnamed

import android.app.Application

object ProcessNameProvider {
    fun currentProcessName(): String {
        return Application.getProcessName()
    }
}
