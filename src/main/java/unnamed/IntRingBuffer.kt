/*
 * An int queue stored in a power-of-two array, addressed by head and tail indices that wrap
 * through a mask. addLast writes at tail and doubles the array as soon as tail catches up with
 * head, so head == tail means empty. removeFirst reads from head.
 */
package unnamed

internal class IntRingBuffer(capacity: Int = 8) {
    private var elements: IntArray
    private var head = 0
    private var tail = 0
    private var mask: Int

    init {
        require(capacity >= 1) { "capacity must be >= 1" }
        require(capacity <= 1 shl 30) { "capacity must be <= 2^30" }
        // Rounds capacity up to a power of two. Example: 8 gives mask 7; for 5, the value 4 has 29
        // leading zeros, so 1 shl 3 minus 1 is again 7.
        mask = if (capacity.countOneBits() == 1) {
            capacity - 1
        } else {
            val leadingZeros = (capacity - 1).countLeadingZeroBits()
            (1 shl (Int.SIZE_BITS - leadingZeros)) - 1
        }
        elements = IntArray(mask + 1)
    }

    fun addLast(element: Int) {
        elements[tail] = element
        tail = (tail + 1) and mask
        if (tail == head) { // full
            doubleCapacity()
        }
    }

    // double the storage
    fun doubleCapacity() {
        val a = elements
        val n = a.size
        val r = n - head // number of elements to the right of head

        // Expects a full buffer, so tail becomes n. Example: n is 4 and head is 2 with slots
        // c,d,a,b; they become a,b,c,d followed by four empty slots. Once n reaches 2^30 the shift
        // overflows to a negative value, and the check fails.
        val newCapacity = n shl 1
        check(newCapacity >= 0) { "Max array capacity exceeded" }
        val newArray = IntArray(newCapacity)
        a.copyInto(
            destination = newArray,
            destinationOffset = 0,
            startIndex = head,
            endIndex = n
        )
        elements.copyInto(
            destination = newArray,
            destinationOffset = r,
            startIndex = 0,
            endIndex = head
        )
        elements = newArray
        head = 0
        tail = n
        mask = (mask shl 1) + 1
    }

    fun isEmpty() = head == tail

    fun removeFirst(): Int {
        val h = head
        if (h == tail) throw ArrayIndexOutOfBoundsException()
        val result = elements[h]
        head = (h + 1) and mask
        return result
    }

    fun clear() {
        tail = head
    }
}
