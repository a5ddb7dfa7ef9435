package unnamed

import java.io.EOFException
import okio.Buffer

/**
 * A cursor can be bound to one buffer at a time; attaching it to a second buffer without detaching
 * first fails the check with IllegalStateException.
 */
fun Buffer.attachUnsafeCursor(unsafeCursor: Buffer.UnsafeCursor): Buffer.UnsafeCursor =
    resolveCursor(unsafeCursor).apply {
        check(buffer == null) {
            "already attached to a buffer"
        }

        buffer = this@attachUnsafeCursor
        // Cursors attached through this path may write into the buffer's segments, not only read
        // them.
        this.readWrite = true
    }

val HEX_DIGITS: ByteArray = "0123456789abcdef".toUtf8Bytes()

/**
 * Compares bytes[bytesOffset until bytesLimit] with buffer data starting at segmentPos, following
 * next across segments. Length is not checked here, so callers must ensure enough bytes remain.
 */
fun Segment.segmentRangeEquals(
    segmentPos: Int,
    bytes: ByteArray,
    bytesOffset: Int,
    bytesLimit: Int
): Boolean {
    var segment = this
    var pos = segmentPos
    var limit = segment.limit
    var data = segment.data

    var i = bytesOffset
    while (i < bytesLimit) {
        if (pos == limit) {
            // Continue comparing in the next segment once this one is exhausted.
            segment = segment.next!!
            data = segment.data
            pos = segment.pos
            limit = segment.limit
        }

        if (data[pos] != bytes[i]) {
            return false
        }

        pos++
        i++
    }

    return true
}

/**
 * newline is the index of a '\n' byte. A preceding 13 ('\r') is dropped too, so "ab\r\n" with
 * newline 3 reads "ab" and skips 2 bytes.
 */
@Throws(EOFException::class)
fun Buffer.readUtf8LineInternal(newline: Long): String =
    if (newline > 0 && getByte(newline - 1) == 13.toByte()) {
        // Read everything until '\r\n', then skip the '\r\n'.
        readUtf8(newline - 1).also {
            skip(2)
        }
    } else {
        // Read everything until '\n', then skip the '\n'.
        readUtf8(newline).also {
            skip(1)
        }
    }

/**
 * Returns the option whose bytes match the buffer's start. Otherwise it returns the last prefix
 * index passed on the way, or -1 if none. -2 means the buffer ended while a match was still
 * possible and selectTruncated is set.
 */
fun Buffer.selectPrefix(
    options: Options,
    selectTruncated: Boolean = false
): Int {
    // An empty buffer matches nothing; in truncated mode that counts as running out of input.
    val head = this.head ?: return if (selectTruncated) -2 else -1

    var s: Segment? = head
    var data = head.data
    var pos = head.pos
    var limit = head.limit

    val trie = options.trie
    var triePos = 0
    var prefixIndex = -1

    scanBytes@ while (true) {
        // Each trie node starts with two ints. The first is negative for a scan of that many
        // literal bytes, or a positive count of select choices. The second is the option ending
        // here, or -1.
        val scanOrSelect = trie[triePos++]
        val possiblePrefixIndex = trie[triePos++]
        if (possiblePrefixIndex != -1) {
            prefixIndex = possiblePrefixIndex
        }

        // We are out of selection candidates.
        if (s == null) break

        val nextStep: Int

        // Scan all required bytes in this segment.
        if (scanOrSelect < 0) {
            val scanByteCount = -1 * scanOrSelect
            val trieLimit = triePos + scanByteCount
            while (true) {
                // Masked to 0..255 because the trie stores bytes as unsigned ints.
                val byte = data[pos++].toInt() and 0xff
                if (byte != trie[triePos++]) return prefixIndex // Fail 'cause we found a mismatch.
                val scanComplete = triePos == trieLimit
                // Advance to the next buffer segment if this one is exhausted.
                if (pos == limit) {
                    s = s!!.next!!
                    pos = s.pos
                    data = s.data
                    limit = s.limit
                    // Segments form a ring, so reaching head again means every buffered byte was
                    // read.
                    if (s === head) {
                        if (!scanComplete) {
                            break@scanBytes // We were exhausted before the scan completed.
                        }
                        s = null // We were exhausted at the end of the scan.
                    }
                }
                if (scanComplete) {
                    nextStep = trie[triePos]
                    break
                }
            }
        } else {
            // Select the next buffer segment value.
            val selectChoiceCount = scanOrSelect
            val byte = data[pos++].toInt() and 0xff
            val selectLimit = triePos + selectChoiceCount
            while (true) {
                if (triePos == selectLimit) return prefixIndex // Fail 'cause we couldn't select.
                if (byte == trie[triePos]) {
                    // The choice bytes come first and the matching steps follow, so a step sits
                    // selectChoiceCount slots after its byte.
                    nextStep = trie[triePos + selectChoiceCount]
                    // Advance to the next buffer segment if this one is exhausted.
                    if (pos == limit) {
                        s = s.next!!
                        pos = s.pos
                        data = s.data
                        limit = s.limit
                        if (s === head) {
                            s = null // No more segments! The next trie node will be our last.
                        }
                    }
                    break
                }
                triePos++
            }
        }

        // A non-negative step is a selected option; a negative one points to the next trie node.
        if (nextStep >= 0) return nextStep
        // Negative steps hold the negated trie offset of the next node.
        triePos = -nextStep
    }

    // The buffer ran out while a match was still possible.
    if (selectTruncated) return -2
    return prefixIndex
}
