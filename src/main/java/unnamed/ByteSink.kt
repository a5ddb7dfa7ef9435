/*
 * Declares a sink for bytes, UTF-8 text and numbers that is also a WritableByteChannel. Every
 * write method except writeAll returns a ByteSink, so calls can be chained. It also exposes an
 * okio Buffer and an OutputStream.
 */
package unnamed

import okio.Buffer
import okio.ByteString
import java.io.IOException
import java.io.OutputStream
import java.nio.channels.WritableByteChannel
import okio.Source

/**
 * A sink which accepts bytes, strings and numbers.
 */
interface ByteSink : ByteSink2, WritableByteChannel {
  /**
   * Returns a Long rather than the sink, so it ends a call chain.
   */
  @Throws(IOException::class)
  fun writeAll(source: Source): Long
  @Throws(IOException::class)
  fun write(byteString: ByteString): ByteSink
  @Throws(IOException::class)
  fun writeUtf8(string: String): ByteSink
  @Throws(IOException::class)
  fun writeUtf8(string: String, beginIndex: Int, endIndex: Int): ByteSink
  @Throws(IOException::class)
  fun writeUtf8CodePoint(codePoint: Int): ByteSink
  @Throws(IOException::class)
  fun write(byteArray: ByteArray): ByteSink
  @Throws(IOException::class)
  fun write(byteArray: ByteArray, offset: Int, byteCount: Int): ByteSink
  @Throws(IOException::class)
  fun writeByte(b: Int): ByteSink
  @Throws(IOException::class)
  fun writeShort(s: Int): ByteSink
  @Throws(IOException::class)
  fun writeInt(i: Int): ByteSink
  @Throws(IOException::class)
  fun writeLong(v: Long): ByteSink
  @Throws(IOException::class)
  fun writeDecimalLong(v: Long): ByteSink
  @Throws(IOException::class)
  fun writeHexLong(v: Long): ByteSink
  @Throws(IOException::class)
  fun emitCompleteSegments(): ByteSink
  @Throws(IOException::class)
  fun emit(): ByteSink
  /**
   * This redeclares a flush inherited from a supertype so that it carries the IOException
   * declaration.
   */
  @Throws(IOException::class)
  override fun flush()
  fun gotoOutputStream(): OutputStream
  fun buffer(): Buffer
}
