/*
 * Walks a trie-shaped map depth first. It keeps a fixed array of per-level MapIterators as its
 * path and uses index to mark the level that currently has a key to hand out. After each element,
 * advance either stays on that level or climbs back up. At each level it calls descend, which
 * resets the child levels and moves down until it finds keys. The constructor sets up the root
 * level and calls advance, so hasNext is correct before the first call to next.
 */
package unnamed

internal abstract class PersistentMapIterator<K, V, T> internal constructor( node: TrieNode<K, V>, private val path: Array<MapIterator<K, V, T>> ) : Iterator<T> {

    private var index = 0
    private var hasMore = true

    internal fun getPath(): Array<MapIterator<K, V, T>> = path

    internal fun setIndex(index: Int) {
        this.index = index
    }

    init {
        path[0].reset(node.buffer, node.entryCount() * 2)
        index = 0
        advance()
    }

    override fun hasNext(): Boolean = hasMore

    override fun next(): T {
        checkHasNext()
        val result = path[index].next()
        advance()
        return result
    }

    fun currentKey(): K {
        checkHasNext()
        return path[index].currentKey()
    }

    fun checkHasNext() {
        if (!hasNext()) iteratorExhaustedGuard()
    }

    fun advance() {
        if (path[index].hasNextKey()) return

        for (i in index downTo 0) {
            var result = descend(i)

            // If this level has no keys left but has another child entry, it steps to that child
            // and tries to descend again.
            if (result == -1 && path[i].hasNextEntry()) {
                path[i].advanceEntry()
                result = descend(i)
            }

            if (result != -1) {
                index = result
                return
            }

            // Moves the parent past the child that was just used up, then clears this level so it
            // shows no keys or entries.
            if (i > 0) path[i - 1].advanceEntry()
            path[i].reset(TrieNode.EMPTY.buffer, 0)
        }

        // Reached only when every level from index up to the root is used up.
        hasMore = false
    }

    fun descend(i: Int): Int {
        if (path[i].hasNextKey()) return i

        if (path[i].hasNextEntry()) {
            val child = path[i].currentEntry()
            // the deepest level iterates over the whole buffer
            if (i == 6) {
                path[i + 1].reset(child.buffer, child.buffer.size)
            } else {
                path[i + 1].reset(child.buffer, child.entryCount() * 2)
            }
            return descend(i + 1)
        }

        return -1
    }
}
