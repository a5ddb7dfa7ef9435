/*
 * Collects encoded elements into a map keyed by name, which currentElement wraps as a
 * ContentElement.
 */
package unnamed

open class JsonTreeEncoder(
    json: BaseScreenModule,
    nodeConsumer: (SealedSerializable) -> Unit
) : AbstractTreeEncoder(json, nodeConsumer) {
    /**
     * Insertion order is kept, and a repeated key overwrites the earlier element.
     */
    val content: MutableMap<String, SealedSerializable> = linkedMapOf<String, SealedSerializable>()

    override fun <T> encodeElement(
        descriptor: SerialDescriptor,
        index: Int,
        serializer: ValueSerializer<in T>,
        value: T?
    ) {
        // Null values are skipped unless the configuration asks for defaults to be encoded.
        if (value != null || configuration.encodeDefaults()) {
            super.encodeElement(descriptor, index, serializer, value)
        }
    }

    override fun currentElement(): SealedSerializable {
        return ContentElement(content)
    }

    override fun putElement(key: String, element: SealedSerializable) {
        content[key] = element
    }
}
