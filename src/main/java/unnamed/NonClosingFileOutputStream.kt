/*
 * Wraps a FileOutputStream so that writes and flushes go straight to it, while close() does
 * nothing and the wrapped stream stays open for its owner to close.
 */
package unnamed

import java.io.FileOutputStream
import java.io.OutputStream

class NonClosingFileOutputStream(private val fileStream: FileOutputStream) : OutputStream() {

    override fun write(b: Int) {
        fileStream.write(b)
    }

    override fun write(b: ByteArray, off: Int, len: Int) {
        fileStream.write(b, off, len)
    }

    override fun close() {
        // the underlying stream is intentionally left open
    }

    override fun flush() {
        fileStream.flush()
    }

    override fun write(b: ByteArray) {
        fileStream.write(b)
    }
}
