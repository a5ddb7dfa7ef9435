package unnamed

/**
 * An identity set holding weak references to its entries. The lookup is performed using the
 * identity of the object.
 */
class WeakIdentitySet<T> {
    /**
     * hashes and entries are parallel arrays sorted by identity hash over the first size slots.
     * Equal hashes sit next to each other.
     */
    var hashes = IntArray(16)
        private set
    var entries = arrayOfNulls<WeakValueRef<T>>(16)
        private set
    var size = 0

    /**
     * Returns false and changes nothing when the same instance is already present. A full array
     * doubles, for example 16 to 32.
     */
    fun add(value: T): Boolean {
        val currentSize = size
        val hash = identityHash(value)
        val index = if (currentSize > 0) {
            binarySearch(value, hash)
                .also { if (it >= 0) return false }
        } else {
            -1
        }
        // Undoes the encoding -(p + 1). An empty set gives -1, which becomes insertion point 0.
        val insertionPoint = -(index + 1)
        if (currentSize == entries.size) {
            val newCapacity = currentSize * 2
            val newEntries = arrayOfNulls<WeakValueRef<T>>(newCapacity)
            val newHashes = IntArray(newCapacity)
            // Copies into the new arrays with a one-slot gap at insertionPoint, so no second shift
            // is needed.
            val offset = insertionPoint + 1
            System.arraycopy(entries, insertionPoint, newEntries, offset, currentSize - insertionPoint)
            System.arraycopy(entries, 0, newEntries, 0, insertionPoint)
            hashes.copyInto(newHashes, offset, insertionPoint, currentSize)
            hashes.copyInto(newHashes, 0, 0, insertionPoint)
            entries = newEntries
            hashes = newHashes
        } else {
            // With room left, the tail shifts right by one in place to open the slot.
            System.arraycopy(
                entries,
                insertionPoint,
                entries,
                insertionPoint + 1,
                currentSize - insertionPoint
            )
            hashes.copyInto(hashes, insertionPoint + 1, insertionPoint, currentSize)
        }
        entries[insertionPoint] = WeakValueRef(value)
        hashes[insertionPoint] = hash
        size++
        return true
    }

    /**
     * Returns the index of the entry holding the specified value, or a negative value encoding
     * the insertion point when it is absent.
     */
    fun binarySearch(value: T, hash: Int): Int {
        var low = 0
        var high = size - 1

        while (low <= high) {
            // ushr keeps the midpoint non-negative even if low + high overflows Int.
            val mid = (low + high) ushr 1
            val midValHash = hashes[mid]

            if (midValHash < hash) {
                low = mid + 1
            } else if (midValHash > hash) {
                high = mid - 1
            } else {
                // We have value matching hash, now we match by identity
                val midValStored = entries[mid]
                if (value === midValStored?.get()) {
                    return mid
                }
                // Distinct objects can share an identity hash, so neighbours with the same hash
                // are checked too.
                return findInCollisions(mid, value, hash)
            }
        }
        return -(low + 1)  // key not found.
    }

    /**
     * Returns the index of the same instance within the run of equal hashes around mid. Otherwise
     * returns an encoded insertion point just after that run.
     */
    fun findInCollisions(mid: Int, value: T, hash: Int): Int {
        // Check for collisions by traversing backwards, 
        for (i in mid - 1 downTo 0) {
            if (hashes[i] != hash) break
            if (entries[i]?.get() === value) return i
        }
        // Check for collisions by traversing forward.
        for (i in mid + 1 until size) {
            if (hashes[i] != hash) return -(i + 1)
            if (entries[i]?.get() === value) return i
        }

        // The run of equal hashes reaches the end, so the insertion point is size.
        return -(size + 1)
    }
}
