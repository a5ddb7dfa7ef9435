/*
 * Extensions on BaseScreenModule that decode from an InputStream or encode to an OutputStream,
 * each releasing its stream-backed JSON reader or writer in finally, even on exceptions.
 */
package unnamed

import java.io.InputStream
import java.io.OutputStream

fun <T> BaseScreenModule.decodeFrom(
    deserializer: DeserializationStrategy<T>,
    stream: InputStream
): T {
    val reader = StreamJsonReader(stream)
    try {
        return decodeFromReader(deserializer, reader)
    } finally {
        reader.release()
    }
}

fun <T> BaseScreenModule.encodeTo(
    serializer: ValueSerializer<T>,
    value: T,
    stream: OutputStream
) {
    val writer = StreamJsonWriter(stream)
    try {
        encodeToWriter(writer, serializer, value)
    } finally {
        writer.release()
    }
}
