/*
 * Declares how the elements of one structured value are read, each addressed by its serial
 * descriptor and element index, with one typed method per primitive plus serializable, nullable
 * and inline elements.
 */
package unnamed

interface StructuredDecoder {
    val serializersModule: ModuleProvider
    fun endStructure(descriptor: SerialDescriptor)
    fun decodeBooleanElement(descriptor: SerialDescriptor, index: Int): Boolean
    fun decodeByteElement(descriptor: SerialDescriptor, index: Int): Byte
    fun decodeCharElement(descriptor: SerialDescriptor, index: Int): Char
    fun decodeDoubleElement(descriptor: SerialDescriptor, index: Int): Double
    fun decodeFloatElement(descriptor: SerialDescriptor, index: Int): Float
    fun decodeIntElement(descriptor: SerialDescriptor, index: Int): Int
    fun decodeLongElement(descriptor: SerialDescriptor, index: Int): Long
    fun decodeShortElement(descriptor: SerialDescriptor, index: Int): Short
    fun decodeStringElement(descriptor: SerialDescriptor, index: Int): String
    /**
     * previousValue defaults to null here, while the nullable variant below requires callers to
     * pass it explicitly.
     */
    fun <T> decodeSerializableElement(descriptor: SerialDescriptor, index: Int, deserializer: DeserializationStrategy<T>, previousValue: T? = null): T
    fun <T : Any> decodeNullableSerializableElement(descriptor: SerialDescriptor, index: Int, deserializer: DeserializationStrategy<T?>, previousValue: T?): T?
    fun decodeInlineElement(descriptor: SerialDescriptor, index: Int): Decoder
    /**
     * Returns -1 unless an implementation overrides it.
     */
    fun decodeCollectionSize(descriptor: SerialDescriptor): Int = -1
    fun decodeElementIndex(descriptor: SerialDescriptor): Int
    fun decodeSequentially(): Boolean = false
}
