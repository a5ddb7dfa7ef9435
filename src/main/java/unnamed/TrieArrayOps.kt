package unnamed

/**
 * Structural modifications of Trie node arrays that hold key-value entries
 * followed by references to child nodes.
 */
object TrieArrayOps {

    /**
     * Inserts a new key-value entry into the array at the given position.
     */
    fun insertKeyValue(
        buffer: Array<Any?>,
        position: Int,
        key: Any?,
        value: Any?,
    ): Array<Any?> {
        return insertEntryAt(buffer, position, key, value)
    }

    /**
     * Removes a key-value entry from the array at the given position.
     */
    fun removeKeyValue(
        buffer: Array<Any?>,
        position: Int,
    ): Array<Any?> {
        return removeEntryAt(buffer, position)
    }

    /**
     * Removes a child node reference from the array at the given position.
     */
    fun removeNode(
        buffer: Array<Any?>,
        position: Int,
    ): Array<Any?> {
        return removeNodeAt(buffer, position)
    }

    /**
     * Replaces a key-value entry with a reference to a child node.
     */
    fun replaceWithNode(
        buffer: Array<Any?>,
        entryPosition: Int,
        nodePosition: Int,
        node: TrieNode<*, *>,
    ): Array<Any?> {
        return replaceEntryWithNode(buffer, entryPosition, nodePosition, node)
    }

    /**
     * Inserts a key-value entry at [entryPosition] in place of the child
     * node reference at [nodePosition].
     */
    fun insertEntryAndNode(
        buffer: Array<Any?>,
        nodePosition: Int,
        entryPosition: Int,
        key: Any?,
        value: Any?,
    ): Array<Any?> {
        return insertEntryBeforeNode(buffer, nodePosition, entryPosition, key, value)
    }

    /**
     * Extracts the 5-bit segment of [index] that starts at [shift].
     */
    fun indexSegment(index: Int, shift: Int): Int =
        (index shr shift) and 0x1f

    /**
     * Creates a new payload array with space for two additional slots
     * at [position].
     *
     * Entries after [position] are shifted to the right to make room.
     */
    private fun <K, V> insertEntryAt(
        buffer: Array<Any?>, position: Int, key: K, value: V
    ): Array<Any?> {
        // Each entry takes two slots, key then value, so position must point at a key slot. For
        // example, [k0,v0,n0] with position 2 becomes [k0,v0,key,value,n0].
        val newArray = arrayOfNulls<Any?>(buffer.size + 2)
        buffer.copyInto(newArray, endIndex = position)
        buffer.copyInto(
            destination = newArray,
            destinationOffset = position + 2,
            startIndex = position,
            endIndex = buffer.size,
        )
        newArray[position] = key
        newArray[position + 1] = value
        return newArray
    }

    /**
     * Creates a new payload array with the entry at [position] removed.
     *
     * Remaining elements are shifted left to close the gap.
     */
    private fun removeEntryAt(
        buffer: Array<Any?>,
        position: Int
    ): Array<Any?> {
        // The array shrinks by two. position must point at a key, otherwise a key and a value from
        // different entries are dropped.
        val newArray = arrayOfNulls<Any?>(buffer.size - 2)
        buffer.copyInto(newArray, endIndex = position)
        buffer.copyInto(
            destination = newArray,
            destinationOffset = position,
            startIndex = position + 2,
            endIndex = buffer.size
        )
        return newArray
    }

    /**
     * Creates a new array with the child node reference at [position]
     * removed.
     */
    private fun removeNodeAt(
        buffer: Array<Any?>,
        position: Int
    ): Array<Any?> {
        // A node reference takes a single slot, so only one element is removed.
        val newArray = arrayOfNulls<Any?>(buffer.size - 1)
        buffer.copyInto(newArray, endIndex = position)
        buffer.copyInto(
            destination = newArray,
            destinationOffset = position,
            startIndex = position + 1,
            endIndex = buffer.size
        )
        return newArray
    }

    /**
     * Replaces a key-value entry with a reference to a child node.
     *
     * The entry located at [entryPosition] is removed, and the provided
     * [node] takes the slot of the shifted element before [nodePosition].
     */
    private fun replaceEntryWithNode(
        buffer: Array<Any?>,
        entryPosition: Int,
        nodePosition: Int,
        node: TrieNode<*, *>
    ): Array<Any?> {
        // The net size change is -1 because two slots are freed and one is added. nodePosition is
        // measured in the old array and must be at least entryPosition+2. For example,
        // [k0,v0,k1,v1,n0] with entryPosition 0 and nodePosition 4 becomes [k1,v1,node,n0].
        val newArray = arrayOfNulls<Any?>(buffer.size - 1)
        buffer.copyInto(newArray, endIndex = entryPosition)
        buffer.copyInto(
            destination = newArray,
            destinationOffset = entryPosition,
            startIndex = entryPosition + 2,
            endIndex = nodePosition
        )
        newArray[nodePosition - 2] = node
        buffer.copyInto(
            destination = newArray,
            destinationOffset = nodePosition - 1,
            startIndex = nodePosition,
            endIndex = buffer.size
        )
        return newArray
    }

    /**
     * Inserts a key-value entry at [entryPosition], overwriting the child
     * node reference at [nodePosition].
     *
     * The array grows by one slot; elements are shifted to make room for
     * the entry payload.
     */
    private fun <K, V> insertEntryBeforeNode(
        buffer: Array<Any?>,
        nodePosition: Int,
        entryPosition: Int,
        key: K,
        value: V,
    ): Array<Any?> {
        // The net change is +1 because two slots are added and one node is dropped. For example,
        // [k0,v0,n0,n1] with entryPosition 2 and nodePosition 3 becomes [k0,v0,key,value,n0].
        val newBuffer = buffer.copyOf(buffer.size + 1)
        // The tail must move first. The next copy writes up to nodePosition+1, which would
        // overwrite the first tail element before it was moved.
        newBuffer.copyInto(
            destination = newBuffer,
            destinationOffset = nodePosition + 2,
            startIndex = nodePosition + 1,
            endIndex = buffer.size
        )
        newBuffer.copyInto(
            destination = newBuffer,
            destinationOffset = entryPosition + 2,
            startIndex = entryPosition,
            endIndex = nodePosition
        )
        newBuffer[entryPosition] = key
        newBuffer[entryPosition + 1] = value
        return newBuffer
    }
}
