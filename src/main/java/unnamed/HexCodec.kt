/*
 * Builds fixed lookup tables once, when the object is first used, for turning bytes into two hex
 * digits and hex digit characters back into their values. The encode tables are indexed by byte
 * value (0 to 255), and the decode tables are indexed by character code. The two accessor methods
 * hand out the live arrays rather than copies.
 */
package unnamed

object HexCodec {
    val hexLowerEncode: IntArray = IntArray(256)
    val hexUpperEncode: IntArray = IntArray(256)
    val hexDecode: IntArray = IntArray(256)
    val hexDecodeLong: LongArray = LongArray(256)

    init {
        // Encode tables pack both digit chars of a byte: high digit in bits 8-15, low digit in bits 0-7
        val alphabetLower = "0123456789abcdef"
        // Example: i = 0xAB gives 'a' (0x61) and 'b' (0x62), so the entry is 0x6162.
        for (i in 0..255) {
            val hi = alphabetLower[i shr 4].code
            val lo = alphabetLower[i and 0x0F].code
            hexLowerEncode[i] = (hi shl 8) or lo
        }

        val alphabetUpper = "0123456789ABCDEF"
        for (i in 0..255) {
            val hi = alphabetUpper[i shr 4].code
            val lo = alphabetUpper[i and 0x0F].code
            hexUpperEncode[i] = (hi shl 8) or lo
        }

        // -1 marks every code that is not a hex digit. The later upper-case loop rewrites '0' to
        // '9' with the same values, so both 'f' and 'F' map to 15.
        for (i in 0..255) hexDecode[i] = -1
        for (i in 0 until alphabetLower.length) {
            hexDecode[alphabetLower[i].code] = i
        }
        for (i in 0 until alphabetUpper.length) {
            hexDecode[alphabetUpper[i].code] = i
        }

        // Same mapping as hexDecode, but stored as Long with the same -1 marker.
        for (i in 0..255) hexDecodeLong[i] = -1
        for (i in 0 until alphabetLower.length) {
            hexDecodeLong[alphabetLower[i].code] = i.toLong()
        }
        for (i in 0 until alphabetUpper.length) {
            hexDecodeLong[alphabetUpper[i].code] = i.toLong()
        }
    }

    /**
     * Callers get the shared array itself, so any write to it changes the table for every user.
     */
    fun decodeTableLong(): LongArray {
        return hexDecodeLong
    }

    fun lowerEncodeTable(): IntArray {
        return hexLowerEncode
    }
}
