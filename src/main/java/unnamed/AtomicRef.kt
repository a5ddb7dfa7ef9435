/*
 * Holds one volatile value that is set directly, or compared-and-set and swapped through a field
 * updater bound to it by name; each change is logged to the tracer unless it is Tracer.NOOP.
 */
package unnamed

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

internal class AtomicRef<T>(
    value: T,
    private val trace: Tracer
) {
    // Accessed by name through VALUE_UPDATER
    @Volatile
    private var b: T = value

    var value: T
        get() = b
        set(value) {
            b = value
            if (trace !== Tracer.NOOP) trace.log("set($value)")
        }

    /**
     * The updater compares by reference, so an equal but distinct expect fails, and a failed
     * attempt logs nothing.
     */
    public fun compareAndSet(expect: T, update: T): Boolean =
        VALUE_UPDATER.compareAndSet(this, expect, update).also { success ->
            if (success && trace !== Tracer.NOOP) trace.log("CAS($expect, $update)")
        }

    @Suppress("UNCHECKED_CAST")
    public fun getAndSetValue(value: T): T =
        (VALUE_UPDATER.getAndSet(this, value) as T).also { prev ->
            if (trace !== Tracer.NOOP) trace.log("getAndSet($value):$prev")
        }

    override fun toString(): String = "" + value

    companion object {

        private val VALUE_UPDATER =
                AtomicReferenceFieldUpdater.newUpdater(AtomicRef::class.java, Any::class.java, "b")
    }
}
