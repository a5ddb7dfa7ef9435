/*
 * Serializes CharArray values as a sequence of char elements: decoding appends each char to a
 * CharArrayAccumulator, and encoding writes the first size chars in index order.
 */
package unnamed

object CharArraySerializer :
    ArrayLikeSerializer<Char, CharArray, CharArrayAccumulator>(Builtins.serializerOf(CharElementType)),
    ValueSerializer<CharArray> {
    override fun CharArray.size(): Int = size
    override fun empty(): CharArray = CharArray(0)
    override fun CharArray.toBuilder(): CharArrayAccumulator = CharArrayAccumulator(this)

    override fun readElement(decoder: StructuredDecoder, index: Int, builder: CharArrayAccumulator, checkIndex: Boolean) {
        // The char is appended rather than stored at index, so elements must be decoded in index
        // order to keep their positions.
        builder.append(decoder.decodeCharElement(descriptor, index))
    }

    override fun StructuredEncoder.writeContent(content: CharArray, size: Int) {
        for (i in 0..<size) {
            encodeCharElement(descriptor, i, content[i])
        }
    }
}
