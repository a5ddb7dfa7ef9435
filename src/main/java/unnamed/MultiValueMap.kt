/*
 * Maps each key to one or more values inside a ScatterHashMap. A single value is stored as is, and
 * a second value turns the entry into a MutableVector2, so reads and removals must handle both
 * shapes. Whenever removals leave one element, the vector is collapsed back to a bare value, and
 * an empty entry is removed.
 */
package unnamed

// 0x8080808080808080: the high bit of every metadata byte in a group
private const val BITMASK_MSB = -0x7f7f7f7f7f7f7f80L

@JvmInline
@Suppress("UNCHECKED_CAST")
internal value class MultiValueMap<K : Any, V : Any>(
    private val map: ScatterHashMap<Any, Any> = ScatterHashMap(),
) {
    fun containsKey(key: K): Boolean = map.containsKey(key)

    /**
     * An absent key gives an empty list, and a bare value is wrapped as a one-element list.
     */
    fun getValues(key: K): ReadOnlyVector<V> = when (val value = map.get(key)) {
        null -> emptyList()
        is MutableVector2<*> -> value as ReadOnlyVector<V>
        else -> singletonList(value as V)
    }

    fun addValue(key: K, value: V) {
        val index = map.findInsertIndex(key)
        val inserting = index < 0
        // Read the existing value only when the key is already present, since a negative index
        // means no entry exists.
        val previous = if (inserting) null else map.values[index]
        checkValue(previous)
        // Goes from none to a bare value, from a bare value to a two-element list, and from a
        // vector to the same vector with the value appended.
        val newValue: Any = when (previous) {
            null -> value
            is MutableVector2<*> -> (previous as MutableVector2<Any>).apply { add(value) }
            else -> listOfTwo(previous, value)
        }
        if (inserting) {
            // A negative index encodes the free slot to insert into
            val insertionIndex = index.inv()
            map.keys[insertionIndex] = key
            map.values[insertionIndex] = newValue
        } else {
            map.values[index] = newValue
        }
    }

    fun removeFirstValue(key: K): V? = when (val value = map.get(key)) {
        null -> null

        is MutableVector2<*> -> {
            val vector = value as MutableVector2<Any>
            val removed = vector.removeAt(0)
            // Removing the second of two values leaves size 1, so the entry is reset to the bare
            // remaining value.
            if (vector.isEmpty()) map.remove(key)
            if (vector.size == 1) map.set(key, vector.first())
            removed as V
        }

        else -> {
            map.remove(key)
            value as V
        }
    }

    /**
     * Takes the last element of the vector rather than the first, then applies the same collapsing
     * rules.
     */
    fun removeFirstValueCopy(key: K): V? = when (val value = map.get(key)) {
        null -> null

        is MutableVector2<*> -> {
            val vector = value as MutableVector2<Any>
            val removed = vector.removeLast()
            if (vector.isEmpty()) map.remove(key)
            if (vector.size == 1) map.set(key, vector.first())
            removed as V
        }

        else -> {
            map.remove(key)
            value as V
        }
    }

    fun removeValuesIf(key: K, condition: (V) -> Boolean) {
        when (val value = map.get(key)) {
            null -> Unit

            is MutableVector2<*> -> {
                val vector: ReadOnlyVector<Any> = value as MutableVector2<Any>
                val count = vector.itemCount
                val items = vector.items
                // Compact the kept elements towards the front
                var removed = 0
                for (i in 0 until count) {
                    // The element is copied down before it is tested. A removed one is overwritten
                    // by the next kept one: for [a,b,c] with b removed, the result is [a,c].
                    items[i - removed] = items[i]
                    if (condition(items[i] as V)) removed++
                }
                // Clears the stale tail slots.
                items.fill(null, count - removed, count)
                vector.itemCount -= removed
                if (vector.isEmpty()) map.remove(key)
                if (vector.size == 1) {
                    map.set(key, vector.first())
                    return
                }
            }

            else -> if (condition(value as V)) map.remove(key)
        }
    }

    fun clear() = map.clear()

    fun isEmpty(): Boolean = map.isEmpty()

    fun isNotEmpty(): Boolean = map.isNotEmpty()

    fun toValueList(): ReadOnlyVector<V> {
        if (map.isEmpty()) return emptyList()
        val result: MutableVector2<V> = MutableVector2()
        val values = map.values
        val metadata = map.metadata
        // The loop scans groups of eight slots per metadata word.
        val lastIndex = metadata.size - 2
        for (i in 0..lastIndex) {
            var slot = metadata[i]
            // Skip groups in which every slot is empty or deleted
            if (((slot.inv() shl 7) and slot and BITMASK_MSB) != BITMASK_MSB) {
                // Gives 8 for every group before lastIndex and 7 for the group at lastIndex, since
                // (i - lastIndex).inv() is negative only when i equals lastIndex.
                val bitCount = 8 - ((i - lastIndex).inv() ushr 31)
                for (j in 0 until bitCount) {
                    // A byte below 0x80 marks an occupied slot
                    if ((slot and 0xFFL) < 0x80L) {
                        // Slot index is group times 8 plus offset, so group 2, offset 5 reads
                        // value 21. The result follows slot order, not insertion order.
                        val value = values[(i shl 3) + j]
                        if (value is MutableVector2<*>) result.addAll(value as MutableVector2<V>)
                        else result.add(value!! as V)
                    }
                    slot = slot shr 8
                }
                // The last group has been scanned, so there is nothing further to read.
                if (bitCount != 8) return result
            }
        }

        return result
    }
}
