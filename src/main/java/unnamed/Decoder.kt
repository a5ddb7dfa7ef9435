/*
 * Declares the reads a decoding format must supply: one per primitive and null, plus entry points
 * for enums, inline values and structures. The default decodeSerializableValue passes this decoder
 * to the given deserializer and returns its result.
 */
package unnamed

interface Decoder {
    val serializersModule: ModuleProvider

    fun decodeNotNullMark2(): Boolean

    fun decodeNull(): Nothing?

    fun decodeBoolean(): Boolean

    fun decodeByte(): Byte

    fun decodeShort(): Short

    fun decodeInt(): Int

    fun decodeLong(): Long

    fun decodeFloat(): Float

    fun decodeDouble(): Double

    fun decodeChar(): Char

    fun decodeString(): String

    fun decodeEnum(enumDescriptor: SerialDescriptor): Int

    fun decodeInline(descriptor: SerialDescriptor): Decoder

    fun beginStructure(descriptor: SerialDescriptor): StructuredDecoder

    fun <T> decodeSerializableValue(deserializer: DeserializationStrategy<out T>): T {
        return deserializer.deserialize(this)
    }
}
