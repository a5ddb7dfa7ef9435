package unnamed

/**
 * Tracks links from content to its nested content, and back from each nested
 * content's container to the content that links it.
 */
class ReferenceGraph {

    /**
     * forwardMap maps content to its nested pairs; reverseMap maps each pair's container back to
     * the content that linked it. link fills both together.
     */
    private val forwardMap: Multimap<Any, Any> = newMultiValueMap()
    private val reverseMap: Multimap<Any, Any> = newMultiValueMap()

    /**
     * Links [content] referencing [nestedContent].
     */
    fun link(content: ContentHolder<Any>, nestedContent: ContentContainerPair) {
        forwardMap.put(content, nestedContent)
        reverseMap.put(nestedContent.container, content)
    }

    /**
     * Removes all links from this graph.
     */
    fun clearAll() {
        forwardMap.clear()
        reverseMap.clear()
    }

    /**
     * Returns true if this graph contains any mappings from parent content [key] to subcontent.
     */
    fun containsKey(key: ContentHolder<Any>): Boolean = forwardMap.containsKey(key)

    /**
     * Removes and returns the first nested content linked from [key].
     */
    fun removeEntry(key: ContentHolder<Any>): ContentContainerPair? {
        // Only the first pair for key is removed; reverse links for it stay until forwardMap
        // becomes empty.
        val removed = forwardMap.removeFirstValue(key) as ContentContainerPair?
        if (forwardMap.isEmpty) {
            // No forward links remain, so the reverse links are dropped as well.
            reverseMap.clear()
        }
        return removed
    }

    /**
     * Removes every link whose nested content belongs to [reference].
     */
    fun releaseReference(reference: ContentReference) {
        // Referrers are found by container; only their forward entries are filtered, and
        // reverseMap is left unchanged here.
        val referencePointers: Any? = reverseMap[reference]
        if (referencePointers != null) {
            // A single referrer is stored directly; several referrers are stored in a list.
            if (referencePointers is MutableVector<*>) {
                // Only the first size slots are read, because the backing array can be longer than
                // the vector.
                val content = referencePointers.content
                val size = referencePointers.size
                for (i in 0 until size) {
                    val holder = content[i] as ContentHolder<Any>
                    forwardMap.removeValuesIf(holder) { child ->
                        matchesReference(reference, child)
                    }
                }
            } else {
                referencePointers as ContentHolder<Any>
                forwardMap.removeValuesIf(referencePointers) { child ->
                    matchesReference(reference, child)
                }
            }
        }
    }

    /**
     * The container is matched with ==, not by identity.
     */
    private fun matchesReference(reference: ContentReference, pair: ContentContainerPair) =
        pair.container == reference
}
