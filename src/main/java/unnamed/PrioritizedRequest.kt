/*
 * Pairs a nullable ScopeFilter request with an integer priority, where low is 0 and high is 1.
 */
package unnamed

class PrioritizedRequest(val priority: Int, val request: ScopeFilter?) {

    companion object {
        private const val PRIORITY_LOW = 0

        fun getLowPriority(): Int = PRIORITY_LOW
        private const val PRIORITY_HIGH = 1
        fun getHighPriority(): Int = PRIORITY_HIGH
    }
}
