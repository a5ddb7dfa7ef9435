/*
 * Bidirectional iterator over a trie of nested arrays. path holds one node per level: the root at
 * path[0] and the current leaf at path[height-1]. Moving the index only refetches the levels whose
 * slot wrapped. At the end position (index == size), the path stays on the last element's leaf so
 * previous() can step back without refetching.
 */
package unnamed

internal class PersistentVectorIterator<E>(
    root: Array<Any?>,
    index: Int,
    size: Int,
    height: Int
) : TrieIteratorBase<E>(index, size) {

    private var height = height
    private var path = arrayOfNulls<Any?>(height)

    private var atLeafEnd = index == size

    init {
        // path keeps its size across reset, which only enlarges it.
        path[0] = root
        // At the end position there is no leaf for index itself, so the path is filled for
        // index-1.
        fillPath(
            index = index - (if (atLeafEnd) 1 else 0),
            startLevel = 1
        )
    }

    fun current(): E {
        // Low five bits give the slot in the leaf: index 37 → slot 5.
        val localIndex = index and 0b11111
        val leaf = path[height - 1] as Array<out E>
        return leaf[localIndex]
    }

    private fun fillPath(index: Int, startLevel: Int) {
        // With height 3 and startLevel 1, level 1 uses shift 10 and the leaf level uses shift 5.
        var shift = (height - startLevel) * 5

        for (level in startLevel until height) {
            path[level] = (path[level - 1] as Array<Any?>)[PersistentVectorUtils.indexAtShift(index, shift)]
            shift -= 5
        }
    }

    private fun rebalancePath(indexPredicate: Int) {
        var shift = 0
        // Counts consecutive levels, starting at the leaf, whose slot equals indexPredicate (0
        // after stepping forward, 31 after stepping back).
        while (PersistentVectorUtils.indexAtShift(index, shift) == indexPredicate) {
            shift += 5
        }

        if (shift > 0) {
            // With height 3: shift 5 refetches only the leaf, and shift 10 refetches levels 1 and
            // 2.
            val startLevel = height - 1 - shift.floorDiv(5)
            fillPath(index, startLevel + 1)
        }
    }

    fun reset(root: Array<Any?>, index: Int, size: Int, height: Int) {
        setIndex(index)
        setSize(size)
        this.height = height

        if (this.path.size < height) {
            this.path = arrayOfNulls(height)
        }

        this.path[0] = root
        this.atLeafEnd = index == size
        this.fillPath(index - (if (this.atLeafEnd) 1 else 0), 1)
    }

    override fun next(): E {
        if (hasNext()) {
            val current = current()
            setIndex(index + 1)

            // Returns without rebalancing, because there is no next leaf to load.
            if (index == size) {
                atLeafEnd = true
                return current
            }

            rebalancePath(indexPredicate = 0)

            return current
        } else {
            IteratorExhaustedGuard.throwExhausted()
        }
    }

    override fun previous(): E {
        if (hasPrevious()) {
            setIndex(index - 1)

            // Leaving the end position keeps the leaf as it is, since it was already filled for
            // index-1.
            if (atLeafEnd) {
                atLeafEnd = false
                return current()
            }

            rebalancePath(indexPredicate = 31)

            return current()
        } else {
            IteratorExhaustedGuard.throwExhausted()
        }
    }
}
