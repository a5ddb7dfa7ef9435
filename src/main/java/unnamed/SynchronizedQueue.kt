/*
 * Each operation takes one ReentrantLock around the delegate queue, which must not be used
 * directly elsewhere. offer signals notEmpty, which wakes one thread blocked in take or in the
 * timed poll. Iteration and drainTo are rejected.
 */
package unnamed

import java.util.AbstractQueue
import java.util.Queue
import java.util.Spliterator
import java.util.concurrent.BlockingQueue
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.ReentrantLock

/* Unbounded blocking queue that guards a delegate queue with a lock */
class SynchronizedQueue<E>(private val queue: Queue<E>) : AbstractQueue<E>(), BlockingQueue<E> {
    private val lock = ReentrantLock()
    private val notEmpty: Condition = lock.newCondition()

    override val size: Int
        get() {
            lock.lock()
            try {
                return queue.size
            } finally {
                lock.unlock()
            }
        }

    /**
     * Rejected because an iterator would read the delegate without holding the lock.
     */
    override fun iterator() = unsupported()

    override fun spliterator() = unsupported()

    override fun add(e: E) = offer(e)

    override fun offer(e: E): Boolean {
        lock.lock()
        try {
            queue.offer(e)
            // Signals while the lock is held, as Condition requires.
            notEmpty.signal()
        } finally {
            lock.unlock()
        }
        return true
    }

    /**
     * The timeout is ignored because offer never waits for space.
     */
    override fun offer(e: E, timeout: Long, unit: TimeUnit) = offer(e)

    override fun poll(): E? {
        lock.lock()
        try {
            return queue.poll()
        } finally {
            lock.unlock()
        }
    }

    override fun peek(): E? {
        lock.lock()
        try {
            return queue.peek()
        } finally {
            lock.unlock()
        }
    }

    /**
     * awaitNanos returns the time left, so the loop keeps the overall deadline and tolerates early
     * wakeups. With 2 SECONDS the budget starts at 2,000,000,000 ns, and once it reaches 0 poll
     * returns null if the queue is still empty.
     */
    override fun poll(timeout: Long, unit: TimeUnit): E? {
        var nanos = unit.toNanos(timeout)
        lock.lockInterruptibly()
        try {
            while (queue.isEmpty() && nanos > 0) {
                nanos = notEmpty.awaitNanos(nanos)
            }
            return queue.poll()
        } finally {
            lock.unlock()
        }
    }

    override fun take(): E {
        // lockInterruptibly lets an interrupt end the wait with InterruptedException instead of
        // blocking.
        lock.lockInterruptibly()
        try {
            while (queue.isEmpty()) {
                notEmpty.await()
            }
            return queue.poll()
        } finally {
            lock.unlock()
        }
    }

    override fun put(e: E): Unit = offer(e).let { }

    /**
     * Always reports the largest Int, because offer never refuses an element for lack of space.
     */
    override fun remainingCapacity() = Integer.MAX_VALUE

    override fun remove(e: E): Boolean {
        lock.lock()
        try {
            return queue.remove(e)
        } finally {
            lock.unlock()
        }
    }

    override fun drainTo(c: MutableCollection<in E>) = unsupported()

    override fun drainTo(c: MutableCollection<in E>, maxElements: Int) = unsupported()

    private fun unsupported(): Nothing = throw UnsupportedOperationException()
}
