/*
 * Map iterator over a trie node that starts with eight value-iterator path slots.
 */
package unnamed

@Suppress("UNCHECKED_CAST")
class HashBucketNode<K, V>(node: TrieNode<K, V>) : PersistentMapIterator<K, V, V>(
    node = node,
    path = Array(8) { TrieNodeValueIterator() }
)
