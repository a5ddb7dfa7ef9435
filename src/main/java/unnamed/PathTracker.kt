/*
 * Tracks the current decoding position as a stack of descriptors or map keys, with a parallel
 * index per level. It renders the position as "$" followed by ".name", "[index]" or "['key']"
 * segments. A descriptor is pushed and then given an index through setIndex. Map keys use pushKey,
 * and markAbsentKey swaps in a Sentinel that prints nothing.
 */
package unnamed

internal class PathTracker {
    private var elements: Array<Any?> = arrayOfNulls(8)
    private var indices: IntArray = IntArray(8) { UNVISITED_INDEX }
    private var top = -1

    fun pushKey(key: Any?) {
        // A level already holding a key is overwritten by the next key instead of pushing another
        // level.
        if (indices[top] != UNMARKED_KEY_INDEX) top++
        if (top == elements.size) {
            grow()
        }
        elements[top] = key
        indices[top] = UNMARKED_KEY_INDEX
    }

    fun markAbsentKey() {
        if (indices[top] == UNMARKED_KEY_INDEX) {
            elements[top] = Sentinel
        }
    }

    fun setIndex(index: Int) {
        indices[top] = index
    }

    fun push(descriptor: SerialDescriptor) {
        if (++top == elements.size) {
            grow()
        }
        elements[top] = descriptor
    }

    fun pop() {
        // Popping a key level clears its index and removes it, then the enclosing level is removed
        // too.
        if (indices[top] == UNMARKED_KEY_INDEX) {
            indices[top--] = UNVISITED_INDEX
        }
        if (top != -1) --top
    }

    fun grow() {
        // For example, with 8 slots and top at 8, both arrays grow to 16 and the new index slots
        // start as UNVISITED.
        val newSize = top * 2
        elements = elements.copyOf(newSize)
        indices = indices.copyOf(newSize).also { it.fill(UNVISITED_INDEX, top) }
    }

    object Sentinel

    override fun toString(): String = buildPath()

    fun buildPath(): String = buildString {
        append("$")
        for (i in 0..top) {
            when (val element = elements[i]) {
                is SerialDescriptor -> {
                    if (element.kind == StructureKind.LIST) {
                        if (indices[i] != UNVISITED_INDEX) {
                            append("[")
                            append(indices[i])
                            append("]")
                        }
                    } else {
                        // A non-list descriptor with no chosen element adds nothing. For example,
                        // a class at index 2 named "items" followed by a list at index 0 gives
                        // "$.items[0]".
                        if (indices[i] < 0) continue
                        append(".")
                        val elementName: String = element.getElementName(indices[i])
                        append(elementName)
                    }
                }
                Sentinel -> {}
                else -> {
                    append("['")
                    append(element)
                    append("']")
                }
            }
        }
    }

    companion object {
        /**
         * -2 marks a level holding a map key, and -1 marks a level with no index yet.
         */
        private const val UNMARKED_KEY_INDEX = -2
        private const val UNVISITED_INDEX = -1
    }
}
