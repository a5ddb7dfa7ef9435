/*
 * Serializes a Char as a primitive value, handing each direction to the matching char method of
 * the encoder or decoder.
 */
package unnamed

public object CharSerializer2 : ValueSerializer<Char> {
    override val descriptor: SerialDescriptor = PrimitiveDescriptor("kotlin.Char", SealedUiState.CharKind.instance)
    override fun deserialize(decoder: ValueDecoder): Char = decoder.decodeChar()
    override fun serialize(encoder: ValueEncoder, value: Char) = encoder.encodeChar(value)
}
