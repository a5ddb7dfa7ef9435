/*
 * Mutable iterator over a persistent map builder that walks the trie through a path of per-level
 * iterators. It records the builder's modification count, and next() fails if the builder changed
 * elsewhere; its own setValue and remove resync that count. A write can restructure the trie, so
 * both rebuild the path from the root down to the key that was current before the write, and
 * iteration resumes from there.
 */
package unnamed

open class BuilderIterator<K, V, T>(
    val builder: MapBuilder<K, V>,
    path: Array<MapIterator<K, V, T>>
) : PersistentMapIterator<K, V, T>(builder.node, path),
    MutableIterator<T> {

    var expectedModCount = builder.modCount
    var canRemove = false
    var key: K? = null

    private fun checkModCount() {
        if (builder.modCount != expectedModCount) {
            ModificationChecks.fail()
        }
    }

    fun checkCanRemove() {
        if (!canRemove) {
            StateChecks.fail()
        }
    }

    fun rebuildPath(
        keyHash: Int,
        rootNode: TrieNode<*, *>,
        key: K,
        pathShift: Int
    ) {
        // Each level uses 5 bits of the hash, so level 2 reads bits 10 to 14. Beyond a shift of 30
        // the hash is used up, and the key is found by a linear scan of that node's buffer.
        val keyPathShift = pathShift * 5

        if (keyPathShift > 30) {
            path[pathShift].reset(
                buffer = rootNode.buffer,
                size = rootNode.buffer.size,
                index = 0
            )
            while (path[pathShift].currentKey() != key) {
                path[pathShift].advanceKey()
            }
            setIndex(pathShift)
            return
        }

        val indexSegment = TrieArrayOps.indexSegment(keyHash, keyPathShift)
        val bitpos = 1 shl indexSegment

        if (rootNode.hasEntryAt(bitpos)) {
            val keyIndex = rootNode.entryKeyIndex(bitpos)
            path[pathShift].reset(
                buffer = rootNode.buffer,
                size = 2 * rootNode.entryCount(),
                index = keyIndex
            )
            setIndex(pathShift)
            return
        }

        val childIndex = rootNode.nodeIndex(bitpos)
        val childNode = rootNode.nodeAtIndex(childIndex)
        // Size counts two buffer slots per entry, the same sizing used in the entry case above.
        val contentSize = 2 * rootNode.entryCount()
        path[pathShift].reset(rootNode.buffer, contentSize, childIndex)
        rebuildPath(keyHash, childNode, key, pathShift + 1)
    }

    public fun setValue(key: K, value: V) {
        if (key !in builder) return
        if (hasNext()) {
            val oldKey = currentKey()
            builder[key] = value
            rebuildPath(oldKey.hashCode(), builder.node, oldKey, 0)
        } else {
            builder[key] = value
        }
        expectedModCount = builder.modCount
    }

    override fun next(): T {
        checkModCount()
        key = currentKey()
        canRemove = true
        return super.next()
    }

    override fun remove() {
        checkCanRemove()
        if (hasNext()) {
            val oldKey = currentKey()
            // Removes the key returned by the last next(), not the current one. canRemove is then
            // cleared, so a second remove without next() fails.
            BuilderAccess.asMutableMap(builder).remove(key)
            rebuildPath(oldKey.hashCode(), builder.node, oldKey, 0)
        } else {
            BuilderAccess.asMutableMap(builder).remove(key)
        }
        key = null
        canRemove = false
        expectedModCount = builder.modCount
    }
}
