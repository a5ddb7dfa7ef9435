/*
 * Registers a listener that is told of success, or of failure with an integer reason.
 */
package unnamed

interface SubscriptionSource {

    fun addListener(listener: Listener)

    interface Listener {
        fun onSuccess()
        fun onFailed(reason: Int)
    }
}
