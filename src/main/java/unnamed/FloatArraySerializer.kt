/*
 * Serializes a FloatArray one float at a time through ArrayLikeSerializer, and reads floats back
 * into a FloatArrayAccumulator.
 */
package unnamed

internal object FloatArraySerializer :
    ArrayLikeSerializer<Float, FloatArray, FloatArrayAccumulator>(
        floatSerializer(FloatCompanion)
    ), ValueSerializer<FloatArray> {
    /**
     * Writes indexes 0 until size, so only the first size floats of content are written.
     */
    override fun writeContent(encoder: Encoder2, content: FloatArray, size: Int) {
        repeat(size) {
            encoder.writeFloatElement(descriptor, it, content[it])
        }
    }

    override fun readElement(
        decoder: StructuredDecoder,
        index: Int,
        builder: FloatArrayAccumulator,
        checkIndex: Boolean
    ) {
        // Appends floats in the order they are decoded; index goes only to the decoder, and
        // checkIndex is unused.
        builder.append(decoder.decodeFloatElement(descriptor, index))
    }

    override fun FloatArray.toBuilder(): FloatArrayAccumulator = FloatArrayAccumulator(this)

    override fun empty(): FloatArray = FloatArray(0)

    override fun FloatArray.collectionSize(): Int = size
}
