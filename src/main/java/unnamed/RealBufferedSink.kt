/*
 * Wraps a ByteSink2 with an in-memory okio Buffer so that many small writes reach the wrapped sink
 * in larger pieces. Each write appends to buffer and then calls emitCompleteSegments, which
 * forwards only whole segments, while emit, flush and close forward the rest. Once closed is set,
 * writes that check it, as well as emit, throw. The OutputStream view shares the same buffer and
 * closed state.
 */
package unnamed

import java.io.IOException
import java.io.OutputStream
import java.nio.ByteBuffer

import okio.Buffer
import okio.ByteString
import okio.Source
import okio.Timeout

/**
 * A sink that collects bytes in a [Buffer] before writing them to the wrapped sink.
 */
class RealBufferedSink(@JvmField val sink: ByteSink2) : ByteSink {
  @JvmField val buffer: Buffer = Buffer()
  @JvmField var closed: Boolean = false

  /**
   * Whole buffered segments are handed to sink after each write. A trailing partial segment stays
   * buffered until emit, flush or close.
   */
  override fun write(source: Buffer, byteCount: Long) {
      if (closed) throwIllegalState("closed")
      buffer.write(source, byteCount)
      emitCompleteSegments()
  }

  override fun write(source: ByteArray): ByteSink {
      if (closed) throwIllegalState("closed")
      buffer.write(source)
      return emitCompleteSegments()
  }

  override fun write(source: ByteArray, offset: Int, byteCount: Int): ByteSink {
      if (closed) throwIllegalState("closed")
      buffer.write(source, offset, byteCount)
      return emitCompleteSegments()
  }

  override fun writeAll(source: Source): Long {
      var totalBytesRead = 0L
      while (true) {
          // Pulls up to 8192 bytes per pass straight into buffer and forwards whole segments after
          // each pass; -1 means the source is exhausted, and the total read across all passes is
          // returned.
          val readCount = source.read(buffer, 8192L)
          if (readCount == -1L) break
          totalBytesRead += readCount
          emitCompleteSegments()
      }
      return totalBytesRead
  }

  override fun write(byteString: ByteString): ByteSink {
      if (closed) throwIllegalState("closed")
      buffer.write(byteString)
      return emitCompleteSegments()
  }

  override fun writeDecimalLong(v: Long): ByteSink {
      if (closed) throwIllegalState("closed")
      buffer.writeDecimalLong(v)
      return emitCompleteSegments()
  }

  override fun gotoOutputStream(): OutputStream {
      return object : OutputStream() {
          override fun write(b: Int) {
              if (closed) throw IOException("closed")

              // b.toByte() keeps only the low eight bits, as OutputStream.write(int) expects:
              // 0x1FF becomes -1 and is stored as the byte 0xFF.
              buffer.writeByte(b.toByte().toInt())
              emitCompleteSegments()
          }

          override fun write(data: ByteArray, offset: Int, byteCount: Int) {
              if (closed) throw IOException("closed")

              buffer.write(data, offset, byteCount)
              emitCompleteSegments()
          }

          override fun flush() {
              // A flush after close is ignored, while writes after close throw IOException.
              if (!closed) this@RealBufferedSink.flush()
          }

          override fun close() = this@RealBufferedSink.close()

          override fun toString() = this@RealBufferedSink.toString() + ".outputStream()"
      }
  }

  override fun emit(): ByteSink {
      if (closed) throwIllegalState("closed")
      // Unlike flush, emit forwards every buffered byte but does not flush the wrapped sink.
      val byteCount = buffer.size
      if (byteCount > 0L) sink.write(buffer, byteCount)
      return this
  }

  override fun emitCompleteSegments(): ByteSink {
      if (closed) throwIllegalState("closed")
      // Only bytes in full segments are sent: with 10000 bytes freshly buffered in 8192-byte
      // segments, 8192 go to sink and 1808 stay buffered.
      val byteCount = buffer.completeSegmentByteCount()
      if (byteCount > 0L) sink.write(buffer, byteCount)
      return this
  }

  override fun writeUtf8(string: String): ByteSink {
      if (closed) throwIllegalState("closed")
      buffer.writeUtf8(string)
      return emitCompleteSegments()
  }

  override fun writeUtf8(string: String, beginIndex: Int, endIndex: Int): ByteSink {
      if (closed) throwIllegalState("closed")
      buffer.writeUtf8(string, beginIndex, endIndex)
      return emitCompleteSegments()
  }

  override fun writeUtf8CodePoint(codePoint: Int): ByteSink {
      if (closed) throwIllegalState("closed")
      buffer.writeUtf8CodePoint(codePoint)
      return emitCompleteSegments()
  }

  override fun writeLong(v: Long): ByteSink {
      if (closed) throwIllegalState("closed")
      buffer.writeLong(v)
      return emitCompleteSegments()
  }

  override fun writeInt(i: Int): ByteSink {
      if (closed) throwIllegalState("closed")
      buffer.writeInt(i)
      return emitCompleteSegments()
  }

  override fun writeShort(s: Int): ByteSink {
      if (closed) throwIllegalState("closed")
      buffer.writeShort(s)
      return emitCompleteSegments()
  }

  fun writeLongLe(v: Long): ByteSink {
      if (closed) throwIllegalState("closed")
      buffer.writeLongLe(v)
      return emitCompleteSegments()
  }

  override fun writeHexLong(v: Long): ByteSink {
      if (closed) throwIllegalState("closed")
      buffer.writeHexadecimalUnsignedLong(v)
      return emitCompleteSegments()
  }

  override fun close() {
      if (closed) return

      // Emit buffered data to the underlying sink. If this fails, we still need
      // to close the sink; otherwise we risk leaking resources.
      var thrown: Throwable? = null
      // Buffered bytes are written first so that close loses no data; a failure is kept rather
      // than thrown, so sink.close still runs.
      try {
          if (buffer.size > 0L) {
              sink.write(buffer, buffer.size)
          }
      } catch (e: Throwable) {
          thrown = e
      }

      try {
          sink.close()
      } catch (e: Throwable) {
          // Only the first failure is rethrown; a close failure that follows a write failure is
          // dropped.
          if (thrown == null) thrown = e
      }

      // closed is set before rethrowing, so a second close returns at once even when the first one
      // threw.
      closed = true

      if (thrown != null) throw thrown
  }

  override fun flush() {
      if (closed) throwIllegalState("closed")
      if (buffer.size > 0L) {
          sink.write(buffer, buffer.size)
      }
      // All buffered bytes, including a partial segment, reach sink before it is flushed.
      sink.flush()
  }

  override fun isOpen(): Boolean = !closed

  fun writeHexInt(i: Int): ByteSink {
      if (closed) throwIllegalState("closed")
      // Masking to the low 32 bits prints the value as unsigned, so -1 becomes ffffffff rather
      // than sixteen f digits.
      buffer.writeHexadecimalUnsignedLong(i.toLong() and 0xffffffffL)
      return emitCompleteSegments()
  }

  override fun timeout(): Timeout = sink.timeout()

  override fun toString(): String = "buffer($sink)"

  override fun buffer(): Buffer = buffer

  override fun write(source: ByteBuffer): Int {
      if (closed) throwIllegalState("closed")
      // result is the number of bytes buffer took from source, not the number forwarded to sink.
      val result = buffer.write(source)
      emitCompleteSegments()
      return result
  }

  override fun writeByte(b: Int): ByteSink {
      if (closed) throwIllegalState("closed")
      buffer.writeByte(b)
      return emitCompleteSegments()
  }
}
