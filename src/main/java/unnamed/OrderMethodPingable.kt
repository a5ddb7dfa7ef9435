package unnamed

import com.vk.superapp.browser.ui.Pingable

/**
 * Polls an order's status: the subclasses make the call and keep its answer in [lastOrder]; polling
 * goes on while the order is pending and fewer than [maxAttemptsCount] calls were made.
 */
abstract class OrderMethodPingable<T : Order>(private val maxAttemptsCount: Int) : Pingable<T> {
    protected val lock = Any()
    protected var attemptsCount = 0
    protected var lastOrder: T? = null

    override fun shouldPingAgain(): Boolean = synchronized(lock) {
        attemptsCount < maxAttemptsCount && lastOrder?.isPending != false
    }

    override fun value(): T = synchronized(lock) { lastOrder!! }
}
