/*
 * Wraps a volatile int that is updated atomically through a field updater, and records each change
 * with a Tracer. Recording is skipped whenever the tracer is the shared NoopTracer.NOOP instance,
 * which is checked by identity.
 */
package unnamed

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

internal class TracedAtomicInt(@Volatile private var b: Int, private val trace: Tracer) {
    companion object {
        /**
         * newUpdater looks up the field by the name b, so renaming that field breaks class
         * initialisation. The field must also stay a volatile Int.
         */
        private val UPDATER = AtomicIntegerFieldUpdater.newUpdater(
            TracedAtomicInt::class.java,
            "b"
        )
    }

    fun get(): Int = b

    /**
     * The write and the trace record are separate steps, so another thread's change can happen
     * between them.
     */
    fun set(newValue: Int) {
        b = newValue
        if (trace !== Tracer.NoopTracer.NOOP) {
            trace.record("set($newValue)")
        }
    }

    fun compareAndSet(oldValue: Int, newValue: Int): Boolean =
        UPDATER.compareAndSet(this, oldValue, newValue).also {
            // Only successful swaps are recorded; a failed compare leaves no trace.
            if (it) {
                if (trace !== Tracer.NoopTracer.NOOP) {
                    trace.record("CAS($oldValue, $newValue)")
                }
            }
        }

    /**
     * The recorded number is the value after the update.
     */
    fun incrementAndGet(): Int = UPDATER.incrementAndGet(this).also {
        if (trace !== Tracer.NoopTracer.NOOP) trace.record("incAndGet():$it")
    }
    fun decrementAndGet(): Int = UPDATER.decrementAndGet(this).also {
        if (trace !== Tracer.NoopTracer.NOOP) trace.record("decAndGet():$it")
    }

    override fun toString(): String = "$b"
}
