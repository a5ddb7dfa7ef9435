package unnamed

import androidx.datastore.core.CorruptionException
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

interface DataStoreSerializer<T> {

    /**
     * Default [T] object.
     */
    val defaultValue: T

    /**
     * Reads input stream and returns a [T].
     *
     * @param input Current data stream with [T]
     *
     * @return [T] object
     */
    @Throws(CorruptionException::class)
    suspend fun readFrom(input: InputStream): T

    /**
     * Writes [T] to output.
     *
     * @param t The [T] object
     * @param output Current data stream with [T] object
     */
    @Throws(IOException::class)
    suspend fun writeTo(t: T, output: OutputStream)
}
