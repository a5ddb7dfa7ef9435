/*
 * Presents a queue over a chain of LockFreeQueueCore instances, starting with one of capacity 8.
 * Every operation loops on the current core. When that core cannot serve the operation, the queue
 * uses compareAndSet to advance _cur to cur.next() and retries.
 */
package unnamed

import kotlinx.atomicfu.atomic
import kotlinx.atomicfu.loop

public open class LockFreeQueue<E : Any>(singleConsumer: Boolean) {
    private val _cur = atomic(LockFreeQueueCore<E>(8, singleConsumer = singleConsumer))

    public fun close() {
        _cur.loop { cur ->
            if (cur.close()) return
            _cur.compareAndSet(cur, cur.next())
        }
    }

    @Suppress("UNCHECKED_CAST")
    public fun removeFirstOrNull(): E? {
        _cur.loop { cur ->
            val result = cur.removeFirstOrNull() as E?
            if (result !== LockFreeQueueCore.REMOVE_FROZEN) return result
            // Reached only on REMOVE_FROZEN. A failed compareAndSet means another thread already
            // advanced, and the loop rereads _cur.
            _cur.compareAndSet(cur, cur.next())
        }
    }

    public val size: Int get() = _cur.value.size

    public fun addLast(element: E): Boolean {
        _cur.loop { cur ->
            // 0: added, 1: core is frozen and gets replaced by the next one, 2: closed
            when (cur.addLast(element)) {
                0 -> return true
                1 -> _cur.compareAndSet(cur, cur.next())
                2 -> return false
            }
        }
    }
}
