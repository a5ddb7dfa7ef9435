/*
 * Inflates raw-deflate messages in place: each input buffer is drained into a staging buffer, a
 * sync marker is added, and the inflated bytes go back into the same buffer. One Inflater is
 * reused between calls unless no-context-takeover resets it.
 */
package unnamed

import java.io.Closeable
import java.util.zip.Inflater

class PerMessageInflater(
  private val noContextTakeover: Boolean
) : Closeable {
  private val deflatedBuffer = Buffer()
  private val inflater = Inflater(true)
  private val inflaterSource = InflaterSource(deflatedBuffer, inflater)

  fun decompressInto(buffer: Buffer) {
    require(deflatedBuffer.size == 0L)
    if (noContextTakeover) {
      inflater.reset()
    }
    deflatedBuffer.writeAll(buffer)
    // Append the 00 00 FF FF sync marker.
    deflatedBuffer.writeInt(0x00ffff)

    // This is the inflater's input count once everything staged is consumed, so the loop below
    // stops only after it has read the marker too.
    val totalBytesToRead = inflater.bytesRead + deflatedBuffer.size

    // Inflate until all buffered input has been consumed.
    do {
      inflaterSource.a(buffer, Long.MAX_VALUE)
    } while (inflater.bytesRead < totalBytesToRead)
  }

  override fun close() {
    inflaterSource.close()
  }
}
