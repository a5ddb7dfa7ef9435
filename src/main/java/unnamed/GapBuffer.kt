package unnamed

/**
 * Text lives in buffer outside [gapStart, gapEnd). For example, capacity 10 with the gap at [3, 6)
 * holds 7 characters.
 */
class GapBuffer(initBuffer: CharArray, initGapStart: Int, initGapEnd: Int) {
    var capacity: Int = initBuffer.size
    var buffer: CharArray = initBuffer
    var gapStart: Int = initGapStart
    var gapEnd: Int = initGapEnd

    fun gapLength() = gapEnd - gapStart

    fun length() = capacity - gapLength()

    /** Appends the buffered text, skipping the gap, to the [builder]. */
    fun appendTo(builder: StringBuilder) {
        builder.append(buffer, 0, gapStart)
        builder.append(buffer, gapEnd, capacity - gapEnd)
    }

    fun replaceRange(startIndex: Int, endExclusive: Int, text: String) {
        val newLength = text.length
        val replacedLength = endExclusive - startIndex
        // The delete below frees replacedLength characters, so the gap only needs this many extra.
        ensureCapacity(newLength - replacedLength)
        deleteRange(startIndex, endExclusive)
        text.toCharArray(buffer, gapStart)
        gapStart += text.length
    }

    override fun toString(): String {
        return ""
    }

    /** Ensure the gap is large enough to hold [requestSize] characters. */
    fun ensureCapacity(requestSize: Int) {
        // Example: capacity 8, gap 2, request 5 needs 3 more; capacity doubles to 16.
        if (requestSize <= gapLength()) return
        val requiredExtraCapacity = requestSize - gapLength()
        var newCapacity = capacity
        do {
            newCapacity *= 2
        } while (newCapacity - capacity < requiredExtraCapacity)
        val newBuffer = CharArray(newCapacity)
        buffer.copyInto(newBuffer, endIndex = gapStart)
        // Text after the gap keeps its distance from the end, so the new space is added to the
        // gap.
        val newGapEnd = newCapacity - (capacity - gapEnd)
        buffer.copyInto(
            newBuffer,
            startIndex = gapEnd,
            endIndex = capacity,
            destinationOffset = newGapEnd
        )
        buffer = newBuffer
        capacity = newCapacity
        gapEnd = newGapEnd
    }

    /**
     * Delete the text in [start, end) without modifying gap content.
     *
     * @param start start offset of text to delete
     * @param end end (exclusive) offset of text to delete
     */
    fun deleteRange(start: Int, end: Int) {
        if (start < gapStart && end <= gapStart) { // |---|--GAP---|
            // delete part before the gap, move partial text to the end of gap
            val deletedLen = gapStart - end
            // Example: gap [10, 20) deleting [4, 6) moves characters 6..9 to 16..19, leaving the
            // gap [4, 16).
            buffer.copyInto(buffer, gapEnd - deletedLen, end, gapStart)
            gapStart = start
            gapEnd -= deletedLen
        } else if (start < gapStart && end >= gapStart) { // |--GAP---|...|
            // end is a logical offset; adding the gap length gives its position in buffer.
            gapEnd = end + gapLength()
            gapStart = start
        } else { // ... |---GAP--|...|
            // Physical position of start. Example: gap [10, 20) deleting [12, 15) copies 20..21 to
            // 10..11, leaving the gap [12, 25).
            val delta = start + gapLength()
            val newGapEnd = end + gapLength()
            buffer.copyInto(buffer, gapStart, gapEnd, delta)
            gapStart += delta - gapEnd
            gapEnd = newGapEnd
        }
    }

    fun charAt(index: Int): Char {
        return if (index < gapStart) {
            // char at index is pre-gap
            return buffer[index]
        } else {
            // Skips the gap. Example: gap [3, 6), index 4 reads buffer[7].
            return buffer[index - gapStart + gapEnd]
        }
    }
}
