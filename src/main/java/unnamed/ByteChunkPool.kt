/*
 * Obtains 512-size byte buffers from the inherited pool; write recycles them.
 */
package unnamed

object ByteChunkPool : ByteChunkPoolBase() {

  private const val DEFAULT_CHUNK_SIZE: Int = 512

  fun takeBuffer() = obtain(DEFAULT_CHUNK_SIZE)
  fun write(array: ByteArray) = recycle(array)
}
