package unnamed

/**
 * The sink [createDefault] gives: it writes nowhere, dropping every byte it is given.
 */
internal class DefaultByteSink : ByteSink2 {
    override fun write(source: Buffer2, byteCount: Long) = source.skip(byteCount)
    override fun flush() {}
    override fun timeout() = Timeout2.NONE
    override fun close() {}
}
