/*
 * Holds weak references to elements in insertion order. The garbage collector enqueues cleared
 * references on queue, and removeClearedReferences drops those from refs before each add and
 * lookup.
 */
package unnamed

import java.lang.ref.Reference
import java.lang.ref.ReferenceQueue
import java.lang.ref.WeakReference

class WeakReferencePool<T> {
    val refs = MutableVector<Reference<T>>(arrayOfNulls(16), 0)
    val queue = ReferenceQueue<T>()

    /**
     * Removes entries from the end until one is still reachable and returns it, or null.
     */
    fun lastOrNull(): T? {
        removeClearedReferences()
        while (refs.isNotEmpty()) {
            // Cleared entries that have not yet been enqueued are popped and discarded here.
            val last = refs.removeAt(refs.size - 1).get()
            if (last != null) {
                return last
            }
        }
        return null
    }

    fun add(element: T) {
        removeClearedReferences()
        refs.add(WeakReference(element, queue))
    }

    fun removeClearedReferences() {
        while (true) {
            val ref = queue.poll() ?: break
            @Suppress("UNCHECKED_CAST")
            refs.remove(ref as Reference<T>)
        }
    }
}
