package unnamed

import kotlin.experimental.xor
import okio.Buffer

internal object CloseCodes {
  /**
   * Returns a message describing why `code` is invalid, or null if it is valid.
   */
  fun closeCodeMessage(code: Int): String? {
    // 1000 to 4999 is valid except 1004–1006 and 1015–2999. For example, 1005 is reserved, 3000
    // and 4999 pass, and 5000 fails.
    return when (code) {
      in 1000..4999 -> when (code) {
        in 1004..1006, in 1015..2999 -> "Code $code is reserved and may not be used."
        else -> null
      }
      else -> "Code must be in range [1000,5000): $code"
    }
  }

  /** XORs every byte under the cursor with [key], continuing the key across segments. */
  fun Buffer.ReadCursor.applyMask(key: ByteArray) {
    val keySize = key.size
    var keyIndex = 0
    do {
      val a: ByteArray? = array
      var pos = arrayPosition
      val limit = arrayLimit
      if (a != null) {
        while (pos < limit) {
          // Wrapping before use with a 4-byte key means the fifth byte uses key[0].
          keyIndex %= keySize
          a[pos] = a[pos] xor key[keyIndex]
          pos++
          keyIndex++
        }
      }
    } while (nextByteArray() != -1)
  }

  fun reportInvalidCode(code: Int) {
    // Valid codes return here, so nothing is reported.
    val codeExceptionMessage = closeCodeMessage(code) ?: return
    Diagnostics.report(codeExceptionMessage)
  }
}
