/*
 * Decodes a JSON object as a map by presenting it as a flat run of alternating key and value
 * elements. Even indices yield the key as a primitive, and odd indices yield the value stored
 * under that key.
 */
package unnamed

internal class JsonMapDecoder(
    json: SerializationModule,
    private val jsonObject: JsonObject
) : AbstractJsonTreeDecoder(json, jsonObject) {

    private val keys = jsonObject.keys.toList()
    /**
     * Two elements per key, so 3 keys give 6 elements, indices 0 to 5.
     */
    private val elementCount: Int = keys.size * 2
    private var currentIndex = -1

    override fun currentObject(): JsonObject = jsonObject

    override fun endStructure(descriptor: SerialDescriptor) {}

    /**
     * index / 2 maps both slots of a pair to one key: 4 and 5 both give keys[2].
     */
    override fun elementName(descriptor: SerialDescriptor, index: Int): String = keys[index / 2]

    override fun currentElement(tag: String): SealedSerializable {
        return if (currentIndex % 2 == 0) JsonPrimitives.primitive(tag) else jsonObject.getValue(tag)
    }

    /**
     * currentIndex starts at -1, so the first call returns 0; an empty object returns -1 at once.
     */
    override fun decodeElementIndex(descriptor: SerialDescriptor): Int {
        return if (currentIndex < elementCount - 1) {
            ++currentIndex
        } else {
            // no more elements
            -1
        }
    }
}
