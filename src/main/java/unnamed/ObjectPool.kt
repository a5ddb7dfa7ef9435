/*
 * Reuses elements made by factory, which receives the pool itself, and pre-fills maxSize of them
 * at construction. acquire falls back to factory when pool.o() yields null; release keeps an
 * element only while the pool holds fewer than maxSize and otherwise drops it.
 */
package unnamed

import java.util.concurrent.atomic.AtomicLong

class ObjectPool<T>(
    private val maxSize: Int,
    private val debug: Boolean,
    private val factory: (ObjectPool<T>) -> T
) {
    private var inUseCount: AtomicLong? = null
    private val pool: w80<T>

    init {
        // The in-use counter exists only in debug mode and stays null otherwise.
        if (debug) {
            inUseCount = AtomicLong(0)
        }
        pool = w80(maxSize)
        for (i in 0 until maxSize) {
            pool.addLast(this.factory(this))
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun acquire(): T {
        var element = pool.o()
        if (element == null) {
            element = factory(this)
        }
        if (debug && element != null) {
            inUseCount?.incrementAndGet()
        }
        return element as T
    }

    fun release(element: T) {
        if (debug) {
            inUseCount?.let {
                val current = it.get()
                it.compareAndSet(current, current - 1)
            }
        }
        if (pool.size < maxSize) {
            pool.addFirst(element)
        }
    }
}
