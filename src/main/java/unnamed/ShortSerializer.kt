/*
 * Serializes a Short as the primitive SHORT named "kotlin.Short", passing writing and reading to
 * the encoder's and decoder's short methods.
 */
package unnamed

object ShortSerializer : KSerializer<Short> {
    override val descriptor: SerialDescriptor = PrimitiveDescriptor("kotlin.Short", PrimitiveType.SHORT)
    override fun serialize(encoder: Encoder, value: Short) = encoder.encodeShort(value)
    override fun deserialize(decoder: Decoder): Short = decoder.decodeShort()
}
