package unnamed

internal class CommentSkippingLexer(source: JsonSource, buffer: CharArray) :
    BufferedJsonReader(source, buffer) {

    override fun peekByte(): Byte {
        ensureInitialized()
        val buffer = charBuffer

        val ws = skipWhitespace()
        return when {
            // end of input token class
            ws >= buffer.length || ws == -1 -> 10
            else -> {
                position = ws
                tokenClassOf(buffer[ws])
            }
        }
    }

    override fun skipWhitespace(): Int {
        var snapshot = position

        while (true) {
            snapshot = ensureAvailable(snapshot)

            if (snapshot == -1) break

            when (charBuffer[snapshot]) {
                ' ', '\n', '\r', '\t' -> {
                    snapshot += 1
                }

                '/' -> {
                    if (snapshot + 1 < charBuffer.length) {
                        val (newPosition, consumed) = skipComment(snapshot)
                        snapshot = newPosition
                        if (!consumed) break
                    } else {
                        break
                    }
                }

                else -> {
                    break
                }
            }
        }
        position = snapshot
        return snapshot
    }

    private fun skipComment(position: Int): Pair<Int, Boolean> {
        var comment = 0
        var current = position + 2
        when (charBuffer[1 + position]) {
            '*' -> {
                while (true) {
                    val found = charBuffer.indexOf("*/", current)
                    if (found == -1) {
                        if (charBuffer[charBuffer.length - 1] == '*') {
                            current = ensureBuffered(charBuffer.length - 1)
                            if (comment != 0) {
                                break
                            } else {
                                comment = 1
                            }
                        } else {
                            current = ensureAvailable(charBuffer.length)
                        }
                        if (current == -1) {
                            break
                        }
                    } else {
                        return found + 2 to true
                    }
                }
                this.position = charBuffer.length
                fail("Expected end of the block comment: \"*/\", but had EOF instead")
            }

            '/' -> {
                while (current != -1) {
                    val lineEnd = charBuffer.indexOf('\n', current)
                    if (lineEnd == -1) {
                        current = ensureAvailable(charBuffer.length)
                    } else {
                        return lineEnd + 1 to true
                    }
                }
                return -1 to true
            }

            else -> {
                return position to false
            }
        }
    }

    private fun ensureBuffered(position: Int): Int {
        if (charBuffer.length - position > refillThreshold) {
            return position
        }
        this.position = position
        ensureInitialized()
        return when {
            this.position != 0 || charBuffer.length == 0 -> -1
            else -> 0
        }
    }


    override fun hasValueStart(): Boolean {
        ensureInitialized()
        val buffer = charBuffer

        val ws = skipWhitespace()
        return when {
            ws >= buffer.length || ws == -1 -> false

            else -> isValueStart(buffer[ws])
        }
    }

    override fun nextByte(): Byte {
        ensureInitialized()
        val buffer = charBuffer

        val ws = skipWhitespace()
        return when {
            // end of input token class
            ws >= buffer.length || ws == -1 -> 10
            else -> {
                position = ws + 1
                tokenClassOf(buffer[ws])
            }
        }
    }

    override fun expect(c: Char) {
        ensureInitialized()
        val buffer = charBuffer

        val ws = skipWhitespace()
        if (ws >= buffer.length || ws == -1) {
            position = -1
            throwExpected(c)
        }
        val ch = buffer[ws]

        this.position = ws + 1

        if (ch == c) return
        throwExpected(c)
    }

}
