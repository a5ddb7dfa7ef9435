/*
 * Wraps an atomic integer as a boolean, storing 1 for true and 0 for false, with inline read,
 * write and compare-and-set.
 */
package unnamed

import androidx.compose.runtime.internal.AtomicInt

@JvmInline
internal value class AtomicBoolean(val atomic: AtomicInt) {
    constructor(value: Boolean) : this(AtomicInt(if (value) 1 else 0))

    @Suppress("NOTHING_TO_INLINE")
    inline fun toBoolean(): Boolean = atomic.get() != 0

    @Suppress("NOTHING_TO_INLINE")
    inline fun compareAndSetBoolean(newValue: Boolean): Boolean =
        atomic.compareAndSet(if (newValue) 0 else 1, if (newValue) 1 else 0)

    @Suppress("NOTHING_TO_INLINE")
    inline fun setBoolean(value: Boolean) {
        atomic.set(if (value) 1 else 0)
    }
}
