/*
 * Holds one Future for a loading job, with get, set and cancel.
 */
package unnamed

import java.util.concurrent.Future

interface LoadingTaskHolder {
    fun getLoadingTask(): Future<*>?
    fun setLoadingTask(task: Future<*>)
    fun cancelLoadingTask()
}
