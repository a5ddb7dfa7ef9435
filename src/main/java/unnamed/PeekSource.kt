/*
 * Reads ahead from an upstream source without consuming it. Each read copies bytes out of the
 * upstream buffer starting at offset and then advances only offset.
 */
package unnamed

import okio.Buffer

class PeekSource(val upstream: BufferedSource) : Source {

    var closed: Boolean = false

    var offset: Long = 0

    val buffer: Buffer = this.upstream.getBuffer()


    var pos: Int = 0


    var segment: Segment? = this.buffer.head
    init {
        this.pos = if (this.segment != null) segment!!.pos else -1
    }

    override fun close() {
        closed = true
    }

    override fun read(sink: Buffer, byteCount: Long): Long {
        val read = 0L
        if (byteCount < 0) {
            Preconditions.fail("byteCount < 0: ", byteCount)
            return read
        }
        if (closed) {
            ErrorReporter.report("closed")
            return read
        }
        // If the upstream buffer's head segment or its position has changed since it was captured,
        // upstream bytes were consumed, so offset no longer lines up and the read is refused.
        if (segment != null
                && (segment !== buffer.head || pos != buffer.head!!.pos)) {
            ErrorReporter.report("Peek source is invalid because upstream source was used")
            return read
        }
        if (byteCount == 0L) return read
        if (!upstream.request(offset + 1)) return -1 // EOF.
        if (segment == null && buffer.head != null) {
            segment = buffer.head
            pos = buffer.head!!.pos
        }
        // Example: with 10 bytes buffered, offset 4 and byteCount 8, toCopy is 6 and offset
        // becomes 10.
        val toCopy = Math.min(byteCount, buffer.size - offset)
        buffer.copyTo(sink, offset, toCopy)
        offset += toCopy
        return toCopy
    }

    override fun timeout(): Timeout {
        return upstream.timeout()
    }
}
