/*
 * Decodes a value from a character reader and encodes one to a character writer, both starting in
 * object mode at the root.
 */
package unnamed

import kotlinx.serialization.json.internal.WriteMode

public fun <T> BaseScreenModule.decodeFromReader(deserializer: DeserializationStrategy<out T>, reader: JsonCharReader): T {
    val stream = createStreamReader(this, reader)
    return try {
        JsonStreamDecoder(this, WriteMode.OBJ, stream, deserializer.getDescriptor(), null).decodeSerializableValue(deserializer)
            .also {
                // Any content after the decoded value makes decoding fail.
                stream.expectEof()
            }
    } finally {
        // The reader's buffer is recycled even when decoding throws.
        stream.recycleBuffer()
    }
}

public fun <T> BaseScreenModule.encodeToWriter(writer: JsonCharWriter, serializer: SerializationStrategy<in T>, value: T) {
    // The encoder gets an empty slot array with one entry per WriteMode.
    JsonStreamEncoder(writer, this, WriteMode.OBJ, arrayOfNulls<JsonElementEncoder>(WriteMode.entries.size))
        .encodeSerializableValue(serializer, value)
}
