/*
 * Holds an immutable list of more than 32 elements as a trie of 32-slot arrays plus a tail array
 * holding the last elements. Each change copies only the arrays on the path it touches and returns
 * a new vector that shares the rest. Appends fill the tail, and pushTail with newPath hangs a full
 * tail into the trie, adding a level once the trie is full. Inserts and removals inside the trie
 * shift elements from leaf to leaf through a ValueHolder carry. A removal that empties the tail
 * pulls the last leaf back out through collapseRoot, and bulk removal goes through the builder.
 */
package unnamed

/**
 * The width of every trie node and of the tail. Some methods compare against the literal 32
 * instead.
 */
private const val MAX_BUFFER_SIZE = 32

class PersistentVector<out E>(
    val root: Array<Any?>,
    val tail: Array<Any?>,
    override val size: Int,
    val rootShift: Int
) : AbstractVectorList<E>(), VectorList<E> {
    /**
     * Enforces two invariants: there are more than 32 elements, and the elements past the trie fit
     * in the tail, capped at 32.
     */
    init {
        if (size <= 32)
            Preconditions.failArgument("Trie-based persistent vector should have at least 33 elements, got $size")
        Assertions.check(size - TrieUtils.rootSize(size) <= RangeUtils.coerceAtMost(tail.size, 32))
    }

    override fun add(element: @UnsafeVariance E): VectorList<E> {
        // The slot for the new element in the tail. With size 40 and tailOffset 32 it is 8; a
        // value of 32 or more means the tail is full.
        val i = size - tailOffset()
        if (i < 32) {
            val tail = tail.copyOf(32)
            tail[i] = element
            return PersistentVector(root, tail, size + 1, rootShift)
        }

        val newTail = TrieUtils.bufferOf(element)
        return pushTail(root, tail, newTail)
    }

    /**
     * An insert before the tail shifts everything after it by one. The element that falls out of
     * the trie's last leaf becomes the tail's first element.
     */
    override fun add(index: Int, element: @UnsafeVariance E): VectorList<E> {
        IndexChecks.checkPositionIndex(index, size)
        if (index == size) {
            return add(element)
        }
        val tailOffset = tailOffset()
        if (index >= tailOffset) {
            return insertIntoTail(root, index - tailOffset, element)
        }

        val carry = ValueHolder(null)
        val newRoot = insertIntoTrie(root, rootShift, index, element, carry)
        return insertIntoTail(newRoot, 0, carry.getValue())
    }

    /**
     * The index bits pick one child per level, from rootShift down to 5. The low five bits then
     * pick the slot in the leaf, as get uses them.
     */
    fun leafFor(index: Int): Array<Any?> {
        if (tailOffset() <= index) return tail

        var node = root
        for (level in rootShift downTo 1 step 5) {
            @Suppress("UNCHECKED_CAST")
            node = node[TrieUtils.indexSegment(index, level)] as Array<Any?>
        }
        return node
    }

    override fun builder(): VectorListBuilder<E> = VectorListBuilder(this, root, tail, rootShift)

    /**
     * At the leaf, elements from idx onward move up one slot, and the one pushed out of slot 31
     * goes into elementCarry. Each parent then inserts that carry at position 0 of every following
     * non-null child, so the overflow ripples to the trie's rightmost filled leaf.
     */
    fun insertIntoTrie(
        root: Array<Any?>,
        shift: Int,
        index: Int,
        element: Any?,
        elementCarry: ValueHolder
    ): Array<Any?> {
        var idx = TrieUtils.indexSegment(index, shift)
        @Suppress("UNCHECKED_CAST")
        if (shift == 0) {
            // A fresh array is enough when idx is 0, because the copy and the assignment below
            // fill all 32 slots.
            val newRoot = if (idx == 0) arrayOfNulls<Any?>(MAX_BUFFER_SIZE) else root.copyOf(MAX_BUFFER_SIZE)
            ArrayOps.copyInto(source = root, destination = newRoot, insertAt = idx + 1, startIndex = idx, endIndex = MAX_BUFFER_SIZE - 1)
            elementCarry.setValue(root[MAX_BUFFER_SIZE - 1])
            newRoot[idx] = element
            return newRoot
        }

        val newRoot = root.copyOf(MAX_BUFFER_SIZE)
        newRoot[idx] = insertIntoTrie(root[idx] as Array<Any?>, shift - 5, index, element, elementCarry)

        idx++
        while (idx < MAX_BUFFER_SIZE && newRoot[idx] != null) {
            newRoot[idx] = insertIntoTrie(root[idx] as Array<Any?>, shift - 5, 0, elementCarry.getValue(), elementCarry)
            idx++
        }

        return newRoot
    }

    /**
     * If the tail has room, elements from tailIndex move right one slot. A full tail instead drops
     * its last element into a new one-element tail, and the updated full tail is pushed into the
     * trie. For example, inserting at 5 moves slots 5..30 to 6..31, and the old slot 31 becomes
     * the new tail.
     */
    fun insertIntoTail(root: Array<Any?>, tailIndex: Int, element: Any?): PersistentVector<E> {
        val currentSize = size - tailOffset()
        val newTail = tail.copyOf(MAX_BUFFER_SIZE)
        if (currentSize < MAX_BUFFER_SIZE) {
            ArrayOps.copyInto(source = tail, destination = newTail, insertAt = tailIndex + 1, startIndex = tailIndex, endIndex = currentSize)
            newTail[tailIndex] = element
            return PersistentVector(root, newTail, size + 1, rootShift)
        }

        val overflow = tail[MAX_BUFFER_SIZE - 1]
        ArrayOps.copyInto(source = tail, destination = newTail, insertAt = tailIndex + 1, startIndex = tailIndex, endIndex = currentSize - 1)
        newTail[tailIndex] = element
        return pushTail(root, newTail, TrieUtils.bufferOf(overflow))
    }

    @Suppress("UNCHECKED_CAST")
    fun popTailFromTrie(root: Array<Any?>, shift: Int, index: Int, tailCarry: ValueHolder): Array<Any?>? {
        val idx = TrieUtils.indexSegment(index, shift)
        val newSubtree = if (shift == 5) {
            tailCarry.setValue(root[idx])
            null
        } else popTailFromTrie(root[idx] as Array<Any?>, shift - 5, index, tailCarry)

        if (newSubtree == null && idx == 0) return null
        return root.copyOf(MAX_BUFFER_SIZE).apply { this[idx] = newSubtree }
    }

    public override operator fun get(index: Int): E {
        IndexChecks.checkElementIndex(index, size)

        // Index 70 reads slot 70 and 0x1f = 6 of its leaf.
        @Suppress("UNCHECKED_CAST")
        return leafFor(index)[index and 0x1f] as E
    }

    /**
     * Called when the tail's only element is removed. At shift 0 the root is a single leaf, which
     * becomes a SmallVectorList. Otherwise the last leaf is popped out as the new tail, and a root
     * left with only child 0 is replaced by that child one level lower.
     */
    fun collapseRoot(root: Array<Any?>, rootSize: Int, shift: Int): VectorList<E> = when {
        shift == 0 -> {
            val tail = if (root.size == 33) root.copyOf(MAX_BUFFER_SIZE) else root
            SmallVectorList(tail)
        }
        else -> {
            val carry = ValueHolder(null)
            val newRoot = popTailFromTrie(root, shift, rootSize - 1, carry)!!
            @Suppress("UNCHECKED_CAST")
            val newTail = carry.getValue() as Array<Any?>
            if (newRoot[1] == null) {
                // collapse root if right is null
                @Suppress("UNCHECKED_CAST")
                PersistentVector(newRoot[0] as Array<Any?>, newTail, rootSize, shift - 5)
            } else PersistentVector(newRoot, newTail, rootSize, shift)
        }
    }

    /**
     * The trie is full when size shr 5 exceeds 1 shl rootShift. With rootShift 5 the trie holds 32
     * leaves, so size 1056 (1024 plus a full tail) gives 33 > 32, and a new root is added with the
     * old root as its first child.
     */
    fun pushTail(root: Array<Any?>, filledTail: Array<Any?>, newTail: Array<Any?>): PersistentVector<E> = when {
        (size shr 5) > (1 shl rootShift) -> {
            val newRoot = TrieUtils.bufferOf(root)
            val newShift = rootShift + 5
            PersistentVector(newPath(newRoot, newShift, filledTail), newTail, size + 1, newShift)
        }
        else -> PersistentVector(newPath(root, rootShift, filledTail), newTail, size + 1, rootShift)
    }

    /**
     * Copies each node along the path for index size - 1, creating any missing ones, and places
     * the tail as the leaf at shift 5.
     */
    fun newPath(root: Array<Any?>?, shift: Int, tail: Array<Any?>): Array<Any?> {
        val leafIndex = TrieUtils.indexSegment(size - 1, shift)
        val ret = root?.copyOf(MAX_BUFFER_SIZE) ?: arrayOfNulls(MAX_BUFFER_SIZE)
        if (shift == 5) {
            ret[leafIndex] = tail
            return ret
        }
        @Suppress("UNCHECKED_CAST")
        ret[leafIndex] = newPath(ret[leafIndex] as Array<Any?>?, shift - 5, tail)
        return ret
    }

    override fun listIterator(index: Int): ListIterator<E> {
        IndexChecks.checkPositionIndex(index, size)
        // The trie height in levels, counting the leaf level: rootShift 5 gives 2.
        return VectorListIterator(root, tail, index, size, rootShift / 5 + 1)
    }

    @Suppress("UNCHECKED_CAST")
    fun removeAtTrie(root: Array<Any?>, shift: Int, index: Int, tailCarry: ValueHolder): Array<Any?> {
        val idx = TrieUtils.indexSegment(index, shift)
        // The rightmost child to visit: slot 31 if it is used, otherwise the child holding index
        // tailOffset() - 1.
        val lastNullableIndex = if (root[MAX_BUFFER_SIZE - 1] == null) TrieUtils.indexSegment(tailOffset() - 1, shift) else MAX_BUFFER_SIZE - 1
        if (shift == 0) {
            val newRoot = if (idx == 0) arrayOfNulls<Any?>(MAX_BUFFER_SIZE) else root.copyOf(MAX_BUFFER_SIZE)
            ArrayOps.copyInto(source = root, destination = newRoot, insertAt = idx, startIndex = idx + 1, endIndex = MAX_BUFFER_SIZE)

            newRoot[MAX_BUFFER_SIZE - 1] = tailCarry.getValue()
            tailCarry.setValue(root[idx])
            return newRoot
        }

        val newRoot = root.copyOf(MAX_BUFFER_SIZE)

        for (i in lastNullableIndex downTo idx + 1) {
            newRoot[i] = removeAtTrie(newRoot[i] as Array<Any?>, shift - 5, 0, tailCarry)
        }
        newRoot[idx] = removeAtTrie(newRoot[idx] as Array<Any?>, shift - 5, index, tailCarry)
        return newRoot
    }

    /**
     * tailSize counts the elements past rootSize. Removing the only one goes to collapseRoot;
     * otherwise later elements move left and the freed last slot is nulled.
     */
    fun removeFromTail(root: Array<Any?>, rootSize: Int, shift: Int, index: Int): VectorList<E> {
        val tailSize = size - rootSize
        Assertions.check(index < tailSize)

        if (tailSize == 1)
            return collapseRoot(root, rootSize, shift)

        val newTail = tail.copyOf(MAX_BUFFER_SIZE)
        if (index < tailSize - 1) {
            ArrayOps.copyInto(source = tail, destination = newTail, insertAt = index, startIndex = index + 1, endIndex = tailSize)
        }
        newTail[tailSize - 1] = null
        return PersistentVector(root, newTail, rootSize + tailSize - 1, shift)
    }

    fun tailOffset(): Int = TrieUtils.rootSize(size)

    override fun removeAll(predicate: UnaryFunction<@UnsafeVariance E, Boolean>): VectorList<E> {
        return builder().apply { removeAllMatching(predicate) }.build()
    }

    fun setInTrie(root: Array<Any?>, shift: Int, index: Int, element: Any?): Array<Any?> {
        val idx = TrieUtils.indexSegment(index, shift)
        val newRoot = root.copyOf(MAX_BUFFER_SIZE)
        if (shift == 0) {
            newRoot[idx] = element
            return newRoot
        }

        @Suppress("UNCHECKED_CAST")
        newRoot[idx] = setInTrie(newRoot[idx] as Array<Any?>, shift - 5, index, element)
        return newRoot
    }

    /**
     * The size is unchanged; only the tail copy or the path down to the leaf is replaced.
     */
    override fun set(index: Int, element: @UnsafeVariance E): VectorList<E> {
        IndexChecks.checkElementIndex(index, size)
        return if (tailOffset() <= index) {
            val newTail = tail.copyOf(MAX_BUFFER_SIZE)
            newTail[index and 0x1f] = element
            PersistentVector(root, newTail, size, rootShift)
        } else {
            PersistentVector(setInTrie(root, rootShift, index, element), tail, size, rootShift)
        }
    }

    override fun removeAt(index: Int): VectorList<E> {
        IndexChecks.checkElementIndex(index, size)
        val tailOffset = tailOffset()
        if (index >= tailOffset) {
            return removeFromTail(root, tailOffset, rootShift, index - tailOffset)
        }

        // The carry starts as tail[0], which ends up in the trie's last slot, so it is removed
        // from the tail next to keep the count right.
        val removeResult = removeAtTrie(root, rootShift, index, ValueHolder(tail[0]))
        return removeFromTail(removeResult, tailOffset, rootShift, 0)
    }
}
