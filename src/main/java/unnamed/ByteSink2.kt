/*
 * Contract for a byte sink fed from an okio Buffer. Write, flush and close may throw IOException,
 * and timeout returns the sink's okio Timeout.
 */
package unnamed

import java.io.Closeable
import java.io.Flushable
import java.io.IOException
import okio.Buffer
import okio.Timeout

interface ByteSink2: Closeable, Flushable{
    @Throws(IOException::class)
    fun write(source: Buffer, byteCount: Long)
    @Throws(IOException::class)
    override fun flush()
    fun timeout(): Timeout
    @Throws(IOException::class)
    override fun close()
}
