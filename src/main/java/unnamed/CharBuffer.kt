/*
 * Exposes a char array as a CharSequence whose visible length can be shortened with truncate,
 * leaving the array itself untouched.
 */
package unnamed

import kotlin.math.min

class CharBuffer(val chars: CharArray) : CharSequence {

    private var size: Int = chars.size

    override fun get(index: Int): Char = chars[index]

    fun substring(startIndex: Int, endIndex: Int): String {
        // endIndex is clamped to the current length, so text past a truncation is cut off.
        return CharArrayText.copyToString(chars, startIndex, min(endIndex, length))
    }

    fun truncate(newSize: Int) {
        // Clamped to the array size: truncate(100) on a 10-char array leaves length 10.
        size = min(chars.size, newSize)
    }

    override fun toString(): String = substring(0, length)

    override val length: Int get() = size

    override fun subSequence(startIndex: Int, endIndex: Int): CharSequence {
        return CharArrayText.copyToString(chars, startIndex, min(endIndex, length))
    }
}
