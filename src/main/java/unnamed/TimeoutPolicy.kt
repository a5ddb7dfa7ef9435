/*
 * Gives a timeout of 4000 on the main thread and Long.MAX_VALUE on any other thread.
 */
package unnamed

class TimeoutPolicy {

    val timeout: Long
        get() = if (ThreadUtils.isMainThread()) {
            OPERATION_TIMEOUT
        } else {
            Long.MAX_VALUE
        }

    companion object {
        private const val OPERATION_TIMEOUT = 4000L
    }
}
