/*
 * Growable list of primitive ints, stored in the content array and size inherited from
 * IntCollection. Only the first size slots are live. Inserts and removals shift the tail with
 * copyInto, and any growth goes through ensureCapacity.
 */
package unnamed

import kotlin.math.max

class IntList(initialCapacity: Int = 16) : IntCollection(initialCapacity) {

    fun insert(index: Int, element: Int) {
        // index may equal size, which appends; otherwise the tail from index moves right by one
        // before the write.
        if (index !in 0..size) failIndexOutOfBounds("Index must be between 0 and size")
        ensureCapacity(size + 1)
        if (index != size) {
            content.copyInto(content, index + 1, index, size)
        }
        content[index] = element
        size++
    }

    fun add(element: Int): Boolean {
        ensureCapacity(size + 1)
        content[size] = element
        size += 1
        return true
    }

    fun addAll(index: Int, elements: IntArray): Boolean {
        // Uses the same bounds as insert. For example, with size 3, index 1 and two elements,
        // slots 1 and 2 move to 3 and 4, and then the elements fill slots 1 and 2.
        if (index !in 0..size) failIndexOutOfBounds("")

        // An empty array returns false and leaves the list unchanged.
        if (elements.isEmpty()) return false

        ensureCapacity(size + elements.size)
        if (index != size) {
            content.copyInto(content, index + elements.size, index, size)
        }
        elements.copyInto(content, index)
        size += elements.size
        return true
    }

    fun clear() {
        // Only resets size; old values stay in the array until they are overwritten.
        size = 0
    }

    fun ensureCapacity(capacity: Int) {
        if (content.size < capacity) {
            // Grows by at least half: capacity 16 needing 17 becomes 24, while a request for 40
            // gets 40 directly.
            content = content.copyOf(max(capacity, content.size * 3 / 2))
        }
    }

    fun remove(element: Int): Boolean {
        val index = indexOf(element)
        if (index >= 0) {
            removeAt(index)
            return true
        }
        return false
    }

    fun removeAt(index: Int): Int {
        // Unlike insert, index must point at an existing element, so size itself is rejected.
        if (index !in 0 until size) failIndexOutOfBounds("Index must be between 0 and size")
        val old = content[index]
        if (index != size - 1) {
            content.copyInto(content, index, index + 1, size)
        }
        size -= 1
        return old
    }

    fun removeRange(start: Int, end: Int) {
        if (start !in 0..size || end !in 0..size) failIndexOutOfBounds("Index must be between 0 and size")
        // end is exclusive, and start equal to end removes nothing.
        if (end < start) failNoSuchElement("The end index must be < start index")
        if (end != start) {
            // When end reaches size there is no tail to move; for example, size 5 with range 2 to
            // 5 just sets size to 2.
            if (end < size) {
                content.copyInto(content, start, end, size)
            }
            size -= (end - start)
        }
    }

    fun set(index: Int, element: Int): Int {
        if (index !in 0 until size) failIndexOutOfBounds("Index must be between 0 and size")
        val old = content[index]
        content[index] = element
        return old
    }

    fun sort() {
        // Sorts only the live slots and leaves any stale values past size untouched.
        if (size == 0) return
        content.sort(0, size)
    }
}
