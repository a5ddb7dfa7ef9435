/*
 * Wraps an AtomicInteger so a count can be read, incremented or decremented from several threads
 * without locking, with each change applied atomically.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger

class AtomicCounter constructor(initialValue: Int) {
    private val counter: AtomicInteger

    public val count: Int
        get() {
            return counter.get()
        }

    init {
        counter = AtomicInteger(initialValue)
    }

    fun decrement(): Int {
        return counter.decrementAndGet()
    }

    fun incrementAndGet(): Int {
        return counter.incrementAndGet()
    }

    /**
     * Returns the value before incrementing, unlike incrementAndGet.
     */
    fun getAndIncrement(): Int {
        return counter.getAndIncrement()
    }
}
