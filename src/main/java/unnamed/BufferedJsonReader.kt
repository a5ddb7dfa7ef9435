/*
 * Reads JSON tokens from a Source through a fixed char array, with pos as the read index into it.
 * Scanners reach past the buffered text only through ensureAvailable, which refills via
 * ensureBuffered: the unread tail slides to the front and the source fills the rest, so indices
 * taken before a refill no longer point at the same chars. After the source reports end of input,
 * the buffer is truncated, refillLimit becomes -1 and scanners get -1 instead of more text.
 */
package unnamed

open class BufferedJsonReader(
    val source: Source,
    val buffer: CharArray,
) : AbstractJsonReader() {
    /**
     * ensureBuffered refills when at most this many unread chars remain; it is set to -1 at end of
     * input so that no count can trigger another refill.
     */
    var refillLimit = 128
    val charBuffer: CharBuffer = CharBuffer(buffer)

    /**
     * Runs after both properties above are set, which it needs because fillBuffer reads charBuffer
     * and may change refillLimit.
     */
    init {
        fillBuffer(0)
    }


    override fun selectNameOrNull(keyToMatch: String, isLenient: Boolean): String? {
        return null
    }

    /**
     * Returns position unchanged while it lies inside the buffered text; otherwise it sets pos to
     * it and may refill, then returns 0 (where that position now sits) or -1 at end of input.
     */
    override fun ensureAvailable(position: Int): Int {
        if (position < currentBuffer().length) return position
        pos = position
        ensureBuffered()
        if (pos != 0 || currentBuffer().length == 0) return -1
        return 0
    }

    override fun skipWhitespace(): Int {
        var position = pos
        while (ensureAvailable(position).also { position = it } != -1) {
            when (currentBuffer()[position]) {
                ' ', '\n', '\r', '\t' -> ++position
                else -> break
            }
        }
        pos = position
        return position
    }

    override fun bufferedSubstring(startPos: Int, endPos: Int): String {
        return currentBuffer().substring(startPos, endPos)
    }


    override fun currentBuffer(): CharBuffer {
        return charBuffer
    }

    open fun indexOfChar(c: Char, startPos: Int): Int {
        val buffer = currentBuffer()
        val length = buffer.length
        for (i in startPos until length) {
            if (buffer[i] == c) return i
        }
        return -1
    }


    /**
     * Example: with 1024 chars and pos 900, ensureBuffered passes 124, which are copied to 0..123
     * before reads fill 124..1023; a -1 from the source truncates the buffer to the chars held so
     * far.
     */
    fun fillBuffer(unprocessedCount: Int) {
        val tokenBuffer = currentBuffer().array
        if (unprocessedCount != 0) {
            tokenBuffer.copyInto(tokenBuffer, 0, pos, pos + unprocessedCount)
        }
        val totalCapacity = currentBuffer().length
        var total = unprocessedCount
        while (total != totalCapacity) {
            val count: Int = source.read(tokenBuffer, total, totalCapacity - total)
            if (count == -1) {
                currentBuffer().truncate(total)
                refillLimit = -1
                break
            } else {
                total += count
            }

        }
        pos = 0
    }

    fun recycleBuffer() {
        BufferPool.recycle(buffer)
    }

    override fun appendChars(fromIndex: Int, toIndex: Int) {
        val currentBuffer = currentBuffer()
        stringBuilder().append(currentBuffer.array, fromIndex, toIndex - fromIndex)
    }

    /**
     * Skips whitespace and reports whether the next character can start a value.
     */
    override fun nextBoolean(): Boolean {
        ensureBuffered()
        var position = pos
        while (ensureAvailable(position).also { position = it } != -1) {
            when (val c = currentBuffer()[position]) {
                ' ', '\n', '\r', '\t' -> ++position
                else -> {
                    pos = position
                    return isValidValueStart(c)
                }
            }
        }

        pos = position
        return false
    }

    override fun nextQuotedString(): String {
        expectChar('"')
        val start = pos
        val end = indexOfChar('"', start)
        if (end != -1) {
            for (i in start..<end) {
                if (currentBuffer()[i] == '\\') {
                    return unescapeString(currentBuffer(), pos, i)
                }
            }
            pos = end + 1
            return bufferedSubstring(start, end)
        }
        // No closing quote is buffered, so unescapeString continues from start, after a refill if
        // start was already at the end.
        val indexEnd = ensureAvailable(start)
        if (indexEnd != -1) {
            return unescapeString(currentBuffer(), pos, indexEnd)
        }
        unexpectedToken(1)
    }

    override fun peekToken(): Byte {
        ensureBuffered()
        val buffer = currentBuffer()
        var position = pos
        var index: Int
        while (ensureAvailable(position).also { index = it } != -1) {
            val token = DeveloperSettingsEComponentImpl.tokenOf(buffer[index])
            if (token == '\u0003'.code.toByte()) {
                position = index + 1
            } else {
                pos = index + 1
                return token
            }
        }

        // At end of input pos becomes -1, and the returned byte is the code of '\n'.
        pos = index
        return '\n'.code.toByte()
    }

    override fun expectChar(expected: Char) {
        ensureBuffered()
        val buffer = currentBuffer()
        var position = pos
        var index: Int
        while (ensureAvailable(position).also { index = it } != -1) {
            when (buffer[index]) {
                ' ', '\n', '\r', '\t' -> position = index + 1
                else -> {
                    // The first non-whitespace char is consumed even when it does not match.
                    position = index + 1
                    pos = position
                    if (buffer[index] == expected) return
                    throwExpected(expected)
                }
            }
        }

        pos = index
        throwExpected(expected)
    }

    override fun ensureBuffered() {
        val unprocessedCount = currentBuffer().length - pos
        if (unprocessedCount > refillLimit) return
        fillBuffer(unprocessedCount)
    }
}
