/*
 * Immutable hash-trie map from LocalKey to LocalValueHolder that also serves as Locals. put
 * returns a new map, or this same map when nothing changed, and Builder gathers edits that build
 * turns into a map.
 */
package unnamed

@PublishedApi
internal class PersistentHashMap2(
    node: HashTrieNode<LocalKey<Any>, LocalValueHolder<Any>>,
    size: Int
) : PersistentTrieMap<LocalKey<Any>, LocalValueHolder<Any>>(node, size), Locals {
    override fun put(key: LocalKey<Any>, value: LocalValueHolder<Any>): Locals {
        // insert returns null when the trie is unchanged; otherwise sizeDelta adjusts the count.
        val newNode = node.insert(key.hashCode(), key, value, 0) ?: return this
        return PersistentHashMap2(newNode.node, size + newNode.sizeDelta)
    }

    override fun builder(): Builder = Builder(this)

    override fun <T> getTyped(key: LocalKey<T>): T = getValue(this, key)

    @PublishedApi
    internal companion object {
        public val EMPTY2 = PersistentHashMap2(HashTrieNode.empty(), 0)
    }

    @PublishedApi
    internal class Builder(
        @JvmField var map: PersistentHashMap2
    ) : TrieMapBuilder<LocalKey<Any>, LocalValueHolder<Any>>(map),
        Locals.Builder {

        override fun buildTrieMap(): PersistentTrieMap<LocalKey<Any>, LocalValueHolder<Any>> = build()

        override fun build(): PersistentHashMap2 {
            // Reuses the cached map when the node is the same object; otherwise it takes a fresh
            // ownership token before wrapping the node.
            map = if (node === map.node) map else {
                ownership = OwnershipToken()
                PersistentHashMap2(node, size)
            }

            return map
        }
    }
}
