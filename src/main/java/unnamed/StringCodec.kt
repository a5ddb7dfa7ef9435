/*
 * Format that encodes values to strings and decodes strings back into values.
 */
package unnamed

interface StringCodec : CodecFormat {
    fun <T> encode(serializer: ValueSerializer<in T>, value: T): String
    fun <T> decode(deserializer: DeserializationStrategy<out T>, string: String): T
}
