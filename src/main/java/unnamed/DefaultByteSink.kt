package unnamed

import okio.Buffer
import okio.Timeout

/**
 * The sink [createDefault] gives: it writes nowhere, dropping every byte it is given.
 */
internal class DefaultByteSink : ByteSink2 {
    override fun write(source: Buffer, byteCount: Long) = source.skip(byteCount)
    override fun flush() {}
    override fun timeout() = Timeout.NONE
    override fun close() {}
}
