package unnamed

import okio.ByteString

object BufferUtils{
  // Sentinel size meaning "use the whole byte string or array".
  val unsetInt: Int = -1234567890
  val emptyCursor = SegmentBuffer.ReadCursor()

  /**
   * Returns true if `aBytes[aOffset..aOffset+byteCount)` is equal to `bBytes[bOffset..bOffset+byteCount)`.
   */
  fun rangeEquals(
    aBytes: ByteArray,
    aOffset: Int,
    bBytes: ByteArray,
    bOffset: Int,
    byteCount: Int,
  ): Boolean {
    // No bounds checks: callers must keep both ranges inside their arrays. A byteCount of zero or
    // less returns true.
    for (i in 0 until byteCount) {
      if (aBytes[i + aOffset] != bBytes[i + bOffset]) {
        return false
      }
    }
    return true
  }



  /** Checks that offset and byteCount are within the range {@code [0, size]}.  */
  fun checkOffsetAndCount(
    size: Long,
    offset: Long,
    byteCount: Long,
  ) {
    // Infix or binds tighter than <, so one sign test catches a negative offset or byteCount.
    // Subtracting from size avoids the overflow offset + byteCount could cause.
    if (offset or byteCount < 0 || offset > size || size - offset < byteCount) {
      throw ArrayIndexOutOfBoundsException("size=$size offset=$offset byteCount=$byteCount")
    }
  }

  /** Returns the byte string's size when [size] is the unset sentinel. */
  inline fun resolveByteStringSize(
    byteString: ByteString,
    size: Int,
  ): Int {
    if (size == unsetInt) {
      return byteString.size
    }
    return size
  }

  /** Returns the array's size when [size] is the unset sentinel. */
  inline fun resolveArraySize(
    byteArray: ByteArray,
    size: Int,
  ): Int {
    if (size == unsetInt) {
      return byteArray.size
    }
    return size
  }

  /** Replaces the shared empty cursor with a fresh one. */
  inline fun resolveCursor(unsafeCursor: SegmentBuffer.ReadCursor): SegmentBuffer.ReadCursor =
    if (unsafeCursor === emptyCursor) {
      SegmentBuffer.ReadCursor()
    } else {
      unsafeCursor
    }


  /**
   * Returns a 32-bit value with the byte order reversed.
   */
  inline fun reverseBytesInt(
    i: Int
  ): Int {
    // For example 0x11223344 becomes 0x44332211. -0x01000000 is the top-byte mask; ushr keeps it
    // from sign-extending.
    return i.and(0xff).shl(24) or
        i.and(-0x01000000).ushr(24) or
        i.and(0xff0000).ushr(8) or
        i.and(0xff00).shl(8)
  }

  /**
   * Returns a 64-bit value with the byte order reversed.
   */
  inline fun reverseBytesLong(
    v: Long
  ): Long
      = (((v and 0xffL) shl 56)
      or ((v and -0x100000000000000L) ushr 56)
      or ((v and 0xff000000000000L) ushr 40)
      or ((v and 0xff0000000000L) ushr 24)
      or ((v and 0xff00000000L) ushr 8)
      or ((v and 0xff000000L) shl 8)
      or ((v and 0xff0000L) shl 24)
      or ((v and 0xff00L) shl 40))

  /**
   * Returns a 16-bit value with the byte order reversed.
   */
  inline fun reverseBytesShort(
    v: Short
  ): Short {
    val iv = v.toInt()
    // The 0xff00 mask drops the bits toInt sign-extends from a negative Short; 0x1234 becomes
    // 0x3412.
    return  (iv.and(0xff).shl(8) or (iv and 0xff00).ushr(8)).toShort()
  }

  /**
   * Converts b to a String of 2 characters representing a value encoded in
   * hexadecimal format.
   */
  fun byteToHex(
    b: Byte
  ): String {
    // The 0xf mask after shr discards sign extension, so -1 gives digit 15 twice.
    return charArrayOf(hexDigits[b.toInt().shr(4).and(0xf) ],
      hexDigits[b.toInt().and(0xf)]).concatChars()
  }

  /**
   * Converts i to a String of up to 8 characters representing a value encoded in
   * hexadecimal format in MS to LS order.  Leading zeros are excluded.
   */
  fun intToHex(
    i: Int
  ): String {
    if (i == 0) return "0"
    val buffer = charArrayOf(hexDigits[ i.shr(28).and(0xf)],
      hexDigits[ i.shr(24).and(0xf) ],
      hexDigits[ i.shr(20).and(0xf) ],
      hexDigits[ i.shr(16).and(0xf) ],
      hexDigits[ i.shr(12).and(0xf) ],
      hexDigits[ i.shr(8).and(0xf) ],
      hexDigits[ i.shr(4).and(0xf) ],
      hexDigits[ i.and(0xf) ])

    var i1 = 0

    // Never empties the buffer: zero returned early, so at least one digit stays. 0x1A0 gives
    // three digits.
    while (i1 < buffer.size && buffer[i1] == '0') {
      i1++
    }

    return buffer.concatCharRange(i1, buffer.size)
  }
}
