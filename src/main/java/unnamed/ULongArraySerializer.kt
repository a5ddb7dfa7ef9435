/*
 * Serializes a ULongArray as a sequence of inline elements, writing each ULong as a signed Long
 * and reading each one back into a ULongArrayBuilder.
 */
package unnamed

@OptIn(ExperimentalUnsignedTypes::class)
object ULongArraySerializer :
    PrimitiveArraySerializerBase<ULong, ULongArray, ULongArrayBuilder>(ULong.serializer()),
    TypeSerializer<ULongArray> {

    override fun ULongArray.collectionSize(): Int = size

    override fun readElement(
        decoder: StructuredDecoder,
        index: Int,
        builder: ULongArrayBuilder,
        checkIndex: Boolean
    ) {
        // toULong keeps the bits, so a Long of -1 comes back as ULong.MAX_VALUE, which undoes the
        // toLong used when writing.
        builder.append(decoder.decodeInlineElement(descriptor, index).decodeLong().toULong())
    }

    override fun ULongArray.toBuilder(): ULongArrayBuilder = ULongArrayBuilder(this)

    override fun empty(): ULongArray = ULongArray(0)

    override fun serializeContent(
        encoder: StructuredEncoder,
        content: ULongArray,
        size: Int
    ) {
        for (i in 0 until size)
            encoder.encodeInlineElement(descriptor, i).encodeLong(content[i].toLong())
    }
}
