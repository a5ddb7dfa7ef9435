/*
 * Walks a CharSequence from beginIndex inclusive to endIndex exclusive through the
 * java.text.CharacterIterator protocol. A single mutable index holds the position; the moving
 * methods update it, and current reads the character there or DONE at endIndex. With an empty
 * range every read returns DONE.
 */
package unnamed

import java.text.CharacterIterator

/**
 * An implementation of [CharSequence]-backed [CharacterIterator].
 *
 * This implementation is not synchronized.
 */
internal class TextCharacterIterator(
    private val text: CharSequence,
    private val beginIndex: Int,
    private val endIndex: Int
) : CharacterIterator {

    private var index: Int = beginIndex

    override fun clone(): Any =
        try {
            // Builds a fresh iterator over the same text and bounds, then copies the current
            // position.
            TextCharacterIterator(text, beginIndex, endIndex).also { it.index = index }
        } catch (e: CloneNotSupportedException) {
            throw InternalError(); // never reached
        }

    override fun current(): Char =
        if (index == endIndex) {
            CharacterIterator.DONE
        } else {
            text[index]
        }

    override fun first(): Char {
        index = beginIndex
        return current()
    }

    override fun getBeginIndex(): Int = beginIndex

    override fun getEndIndex(): Int = endIndex

    override fun getIndex(): Int = index

    override fun last(): Char {
        if (beginIndex == endIndex) {
            index = endIndex
            return CharacterIterator.DONE
        } else {
            // The last character sits at endIndex - 1; for the range 2 to 5, index becomes 4.
            index = endIndex - 1
            return text[index]
        }
    }

    override fun next(): Char {
        // The index is advanced before the check, and it stays pinned at endIndex once it reaches
        // or passes it.
        if (++index >= endIndex) {
            index = endIndex
            return CharacterIterator.DONE
        } else {
            return text[index]
        }
    }

    override fun previous(): Char {
        // At beginIndex the index is left unchanged.
        if (index <= beginIndex) {
            return CharacterIterator.DONE
        } else {
            return text[--index]
        }
    }

    override fun setIndex(position: Int): Char {
        // endIndex itself is accepted, and current then returns DONE; any position outside the
        // range goes to fail.
        if (position > endIndex || beginIndex > position) {
            fail("invalid position")
            return '\u0000'
        }
        index = position
        return current()
    }
}
