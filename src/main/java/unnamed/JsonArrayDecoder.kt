/*
 * Walks a JSON array element by element for the tree decoder: each index becomes a string tag, and
 * the tag is parsed back to fetch the element. For example, a three-element array yields indexes
 * 0, 1, 2, then -1.
 */
package unnamed

@Suppress("EXPOSED_SUPER_CLASS")
internal class JsonArrayDecoder(
    json: BaseScreenModule,
    value: ElementList,
) : AbstractJsonTreeDecoder(json, value) {
    override fun getArray(): ElementList {
        return array
    }

    private val array = value
    private val size: Int = array.size
    /**
     * Starts at -1 so the first decodeElementIndex call returns 0; an empty array never enters the
     * branch and returns -1 at once.
     */
    private var currentIndex = -1

    override fun tagForIndex(descriptor: SerialDescriptor, index: Int): String = index.toString()

    override fun elementForTag(tag: String): SealedSerializable = array[tag.toInt()]

    // Returns the next element index, or -1 once every element has been read
    override fun decodeElementIndex(descriptor: SerialDescriptor): Int {
        if (currentIndex < size - 1) {
            currentIndex++
            return currentIndex
        }
        return -1
    }
}
