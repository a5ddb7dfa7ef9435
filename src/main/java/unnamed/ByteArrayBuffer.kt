/*
 * Grows a byte array on demand and returns copies trimmed to the bytes written.
 */
package unnamed

/**
 * Growable buffer of bytes.
 */
public class ByteArrayBuffer(bufferWithData: ByteArray) : ArrayBuffer<ByteArray>() {
  private var data: ByteArray = bufferWithData
  override var size: Int = bufferWithData.size

  init {
    ensureCapacity(10)
  }

  override fun getStorage(): ByteArray = data.copyOf(size)

  override fun ensureCapacity(requiredCapacity: Int) {
    if (data.size < requiredCapacity) {
      // New capacity is the larger of the request and double the old size, so an array of 10 that
      // needs 11 becomes 20.
      data = data.copyOf(
          requiredCapacity.coerceAtLeast(data.size * 2)
      )
    }
  }

  public fun writeByte(b: Byte) {
    ensureCapacity()
    data[size++] = b
  }
}
