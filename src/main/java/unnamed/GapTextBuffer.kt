package unnamed

import kotlin.math.min

/**
 * Text buffer that keeps the part around the last edit in a gap buffer and the rest of the text
 * as a plain string.
 *
 * The buffered part covers text.substring(gapStart, gapEnd); the text before gapStart and after
 * gapEnd is read from [text].
 */
class GapTextBuffer(text: String) {
    private var text: String = text
    private var segment: GapBuffer? = null
    private var gapStart: Int = -1
    private var gapEnd: Int = -1

    fun charAt(index: Int): Char {
        val seg = segment ?: return text[index]
        val headSize = gapStart
        if (index < headSize) {
            return text[index]
        }
        val gapSize = seg.length()
        if (index < headSize + gapSize) {
            return seg.charAt(index - headSize)
        }
        // Past the buffered part, map back into text: index - seg.length + (gapEnd - gapStart).
        // With gapStart=10, gapEnd=20 and a buffered length of 15, index 30 reads text[25].
        return text[index - (gapSize - gapEnd + headSize)]
    }

    fun length(): Int {
        val s = segment
        val t = text
        if (s == null) {
            return t.length
        } else {
            val gapSize = gapEnd - gapStart
            // The buffered part replaces text[gapStart, gapEnd), so its length swaps in for that
            // span.
            return t.length - gapSize + s.length()
        }
    }

    fun replace(start: Int, end: Int, replacement: String) {
        if (start > end) {
            throwIllegalArgumentException(
                "start index must be less than or equal to end index: $start > $end"
            )
        }
        if (start < 0) {
            throwIllegalArgumentException("start must be non-negative, but was $start")
        }
        val seg = segment

        // The first edit builds a buffer of at least BUFFER_SIZE chars. It holds up to 64 chars
        // before start, then the replacement, then up to 64 chars after end at the array's tail.
        // For start=100, end=110, text length 120 and a 3-char replacement, gapStart=36 and
        // gapEnd=120.
        if (seg == null) {
            // If segment is null, then create segment here.
            val bufferSize = Math.max(
                BUFFER_SIZE,
                replacement.length + SURROUNDING_SIZE * 2
            )

            val newCharArray = CharArray(bufferSize)

            // Keep up to SURROUNDING_SIZE characters before and after the edited range.
            val headLen = min(start, SURROUNDING_SIZE)
            val tailLen = min(text.length - end, SURROUNDING_SIZE)

            text.toCharArray(newCharArray, 0, start - headLen, start)
            text.toCharArray(
                newCharArray,
                newCharArray.size - tailLen,
                end,
                end + tailLen
            )
            replacement.copyToCharArray(newCharArray, headLen)

            // The free gap lies between head+replacement and the tail copied to the array end.
            segment = GapBuffer(
                newCharArray,
                headLen + replacement.length,
                newCharArray.size - tailLen
            )

            gapStart = start - headLen
            gapEnd = end + tailLen
            return
        }

        // Positions are made relative to the start of the buffered part.
        val tmpStart = start - gapStart
        val tmpEnd = end - gapStart
        // An edit outside the buffered part flattens everything into text. The retry then builds a
        // fresh segment around the new edit.
        if (tmpStart < 0 || tmpEnd > seg.length()) {
            // Fill gap and release current segment.
            text = toString()
            segment = null
            gapStart = -1
            gapEnd = -1

            // Retry.
            replace(start, end, replacement)
            return
        } else {
            seg.replaceRange(tmpStart, tmpEnd, replacement)
        }
    }

    override fun toString(): String {
        val seg = segment
        val t = text

        if (null == seg) {
            return t
        } else {
            return StringBuilder().let {
                // Head from text, buffered middle, then the rest of text after gapEnd.
                it.append(t, 0, gapStart)
                seg.appendTo(it)
                it.append(t, gapEnd, t.length)
                it.toString()
            }
        }
    }

    companion object {
        // Minimal size of a newly created segment.
        private const val BUFFER_SIZE = 255

        // Number of characters kept around the edited range when a segment is created.
        private const val SURROUNDING_SIZE = 64
    }
}
