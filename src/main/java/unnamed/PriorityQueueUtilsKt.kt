package unnamed

import androidx.collection.MutableIntList

internal fun MutableIntList.offer(element: Int) {
    // skip the element if it is already at the head or the tail of the queue
    if (isNotEmpty() && (first() == element || last() == element)) return
    // size is the new element's index; parent values shift down into it until the element's place
    // is found.
    var size = size
    add(element)
    // sift the new element up the max-heap
    while (size > 0) {
        // Parent of index i; for size 5, (5 + 1) >>> 1 - 1 = 2.
        val parentIndex = (size + 1).ushr(1) - 1
        val parent = get(parentIndex)

        if (element <= parent) break

        set(size, parent)
        size = parentIndex
    }
    set(size, element)
}

internal fun asQueue(initialValues: MutableIntList = MutableIntList()): MutableIntList =
    initialValues

internal fun MutableIntList.isNotEmpty() = size != 0

internal fun MutableIntList.peek() = first()

// removes every copy of the current maximum, restoring the heap after each removal, and returns it
internal fun MutableIntList.poll(): Int {
    // Throws on an empty queue, since get(0) has no element.
    val n = get(0)
    while (isNotEmpty() && first() == n) {
        this[0] = last()
        removeAt(size - 1)
        var size = size
        // Only indices below size / 2 have children, so sifting stops there.
        val kOrder = size.ushr(1)
        var k = 0

        while (k < kOrder) {
            val child = get(k)

            // (k + 1) * 2 - 1 is 2k + 1; for k = 1 this is 3, and leftIndex 4.
            val rightIndex = (k + 1) * 2 - 1
            val right = this[rightIndex]

            val leftIndex = rightIndex + 1
            // With one child, comparing it with itself sends the right branch to handle it.
            val left = if (leftIndex < size) this[leftIndex] else right

            if (left > right) {
                if (left > child) {
                    set(k, left)
                    set(leftIndex, child)
                    k = leftIndex
                } else break
            } else if (right > child) {
                set(k, right)
                set(rightIndex, child)
                k = rightIndex
            } else break
        }
    }
    return n
}
