/*
 * Keeps items in an array-backed binary min-heap ordered by compareTo. Each item records its own
 * array index and owning heap, so it can be removed from the middle in logarithmic time. push
 * appends and sifts up, and removeAt fills the gap with the last item and sifts it up or down.
 * remove, poll and peek lock on the heap, while push, removeAt and peekRoot take no lock
 * themselves.
 */
package unnamed

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

open class BinaryHeap<T> where T : IndexedItem, T : Comparable<T> {

    /**
     * Read and written only through sizeUpdater, which needs a volatile Int field with exactly
     * this name.
     */
    @Volatile
    private var _size = 0
    private var heap: Array<T?>? = null

    fun push(node: T) {
        node.parent = this
        val h = grow()
        val size = size
        this.size = size + 1
        h[size] = node
        node.index = size
        siftUp(size)
    }

    fun peekRoot(): T? = heap?.getOrNull(0)

    var size: Int
        get() = sizeUpdater[this]
        set(value) {
            sizeUpdater[this] = value
        }
    val isEmpty get() = size == 0

    val peek: T? get() = synchronized(this) { peekRoot() }

    @Suppress("UNCHECKED_CAST")
    private fun grow(): Array<T?> {
        val h = heap
        if (h == null) {
            val heap = arrayOfNulls<IndexedItem>(4) as Array<T?>
            this.heap = heap
            return heap
        }
        if (size >= h.size) {
            val newHeap = h.copyOf(size * 2)
            this.heap = newHeap
            return newHeap
        }

        return h
    }

    /**
     * An item whose parent is null is in no heap, so this returns false without touching the
     * array.
     */
    fun remove(node: T): Boolean = synchronized(this) {
        if (node.parent == null) {
            false
        } else {
            removeAt(node.index)
            true
        }
    }

    fun removeAt(index: Int): T {
        val h = heap!!
        // put last element into the vacant spot at this index
        size--
        if (index < size) {
            swap(index, size)
            // restore invariant up & down
            val i = (index - 1) / 2
            if (index > 0 && h[index]!! < h[i]!!) {
                swap(index, i)
                siftUp(i)
            } else {
                siftDown(index)
            }
        }

        // After the swap the removed item sits at the old last index, which is then cleared and
        // detached.
        val removed = h[size]!!
        removed.parent = null
        removed.index = -1
        h[size] = null
        return removed
    }

    fun poll(): T? = synchronized(this) { if (size > 0) removeAt(0) else null }

    private fun siftDown(i0: Int) {
        var i = i0
        while (true) {
            val li = i * 2 + 1
            if (li >= size) return // done
            val h = heap!!
            val ri = li + 1
            // Picks the smaller child, preferring the left one on ties, so the parent is compared
            // with its smallest child.
            val j = if (ri < size && h[ri]!! < h[li]!!) ri else li
            if (h[i]!! <= h[j]!!) return // done
            swap(i, j)
            i = j
        }
    }

    private fun siftUp(i0: Int) {
        var i = i0
        while (i > 0) {
            val h = heap!!
            val j = (i - 1) / 2
            if (h[j]!! <= h[i]!!) break // done
            swap(i, j)
            i = j
        }
    }

    /**
     * Also rewrites both items' stored indexes, keeping them in step with the array so removeAt
     * finds the right slot.
     */
    private fun swap(i: Int, j: Int) {
        val h = heap!!
        val hi = h[i]!!
        val hj = h[j]!!
        h[i] = hj
        h[j] = hi
        hj.index = i
        hi.index = j
    }

    companion object {
        val sizeUpdater = AtomicIntegerFieldUpdater.newUpdater(BinaryHeap::class.java, "_size")
    }
}
