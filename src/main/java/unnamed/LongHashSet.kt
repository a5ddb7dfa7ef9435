/*
 * Answers queries on an open-addressing set of Long values. groups holds one metadata byte per
 * slot, and slots holds the elements at matching indexes. contains hashes the element and uses its
 * low 7 bits as a tag and the bits above as the probe start. It then scans 8 metadata bytes at a
 * time, comparing all 8 tags at once with word-wide bit arithmetic. equals, hashCode and
 * joinToString share one walk over the metadata longs, visiting only slots whose byte marks them
 * full.
 */
package unnamed

public sealed class LongHashSet {
    @JvmField
    internal var slots = GroupsFactory.create()
    @JvmField
    internal var groups = EMPTY_GROUPS
    @JvmField
    internal var size = 0
    @PublishedApi
    @JvmField
    internal var mask = 0

    public val capacity: Int get() = mask

    public fun contains(element: Long): Boolean {
        val hash = element.hashCode() * -862048943
        val spread = hash xor (hash shl 16)
        // The low 7 bits are the tag kept in metadata; the remaining bits choose the first probe
        // position, wrapped by mask.
        val h2 = spread and 0x7f
        val mask = this.mask
        var probeOffset = (spread ushr 7) and mask
        var probeIndex = 0
        while (true) {
            val g = groups
            val slotIndex = probeOffset shr 3
            // slotOffset is the bit position of byte probeOffset inside its long, e.g. probeOffset
            // 13 gives long 1, bit 40. When slotOffset is 0, the sign mask below drops the second
            // long, since a shift by 64 would leave it unshifted.
            val slotOffset = (probeOffset and 7) shl 3
            // Read the 8 metadata bytes starting at probeOffset, spanning two longs if needed.
            val group = ((g[slotIndex + 1] shl (64 - slotOffset)) and (-slotOffset.toLong() shr 63)) or
                (g[slotIndex] ushr slotOffset)
            // XOR with the tag repeated in every byte turns each byte equal to the tag into zero.
            val pattern = (h2 * 0x0101010101010101L) xor group
            // Sets the high bit of each zero byte; a borrow can also flag a byte just above a real
            // match, which the element comparison below filters out.
            var matches = pattern.inv() and (pattern - 0x0101010101010101L) and 0x8080808080808080uL.toLong()
            while (matches != 0L) {
                // Trailing zeros divided by 8 give the matching byte within the group, added to
                // probeOffset and wrapped into the table.
                val index = ((matches.countTrailingZeroBits() shr 3) + probeOffset) and mask
                if (slots[index] == element) return true
                // Clears the lowest set bit to move to the next candidate.
                matches = matches and (matches - 1L)
            }
            // An empty slot in the group ends the probe sequence.
            if (group and (group.inv() shl 6) and 0x8080808080808080uL.toLong() != 0L) return false
            probeIndex += 8
            // The step grows by 8 each round, so successive groups are 8, 16, 24 positions further
            // on.
            probeOffset = (probeOffset + probeIndex) and mask
        }
    }

    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is LongHashSet) return false
        // With equal sizes, finding every element of this in other is enough for equality.
        if (other.size != size) return false
        val elements = slots
        val g = groups
        val lastIndex = g.size - 2
        for (index in 0..lastIndex) {
            var bitset = g[index]
            // Each metadata long covers 8 slots; a byte below 0x80 marks a full slot.
            if ((bitset.inv() shl 7) and bitset and 0x8080808080808080uL.toLong() != 0x8080808080808080uL.toLong()) {
                // 8 for every long except the one at lastIndex, which gives 7: for index 3 and
                // lastIndex 3, (0).inv() is -1, and ushr 31 yields 1.
                val availableAtTheEnd = 8 - ((index - lastIndex).inv() ushr 31)
                for (i in 0..<availableAtTheEnd) {
                    // Tests the lowest remaining byte; the shift by 8 below brings the next slot's
                    // byte down.
                    if (bitset and 0xffL < 0x80L && !other.contains(elements[(index shl 3) + i])) return false
                    bitset = bitset shr 8
                }
                // Only the final long holds fewer than 8 slots, so reaching it ends the scan.
                if (availableAtTheEnd != 8) return true
            }
        }
        return true
    }

    public override fun hashCode(): Int {
        var result = 0
        val elements = slots
        val g = groups
        val lastIndex = g.size - 2
        for (index in 0..lastIndex) {
            var bitset = g[index]
            if ((bitset.inv() shl 7) and bitset and 0x8080808080808080uL.toLong() != 0x8080808080808080uL.toLong()) {
                val availableAtTheEnd = 8 - ((index - lastIndex).inv() ushr 31)
                for (i in 0..<availableAtTheEnd) {
                    if (bitset and 0xffL < 0x80L) {
                        // Adding element hashes makes the result independent of slot order,
                        // consistent with equals.
                        result += elements[(index shl 3) + i].hashCode()
                    }
                    bitset = bitset shr 8
                }
                if (availableAtTheEnd != 8) return result
            }
        }
        return result
    }

    public override fun toString(): String = joinToString(prefix = "[", postfix = "]")

    public fun joinToString(
        separator: CharSequence = ", ",
        prefix: CharSequence = "",
        postfix: CharSequence = "",
        limit: Int = -1,
        truncated: CharSequence = "..."
    ): String = buildString {
        append(prefix)

        var counter = 0
        val elements = slots
        val g = groups
        val lastIndex = g.size - 2
        outer@ for (index in 0..lastIndex) {
            var bitset = g[index]
            if ((bitset.inv() shl 7) and bitset and 0x8080808080808080uL.toLong() != 0x8080808080808080uL.toLong()) {
                val availableAtTheEnd = 8 - ((index - lastIndex).inv() ushr 31)
                for (i in 0..<availableAtTheEnd) {
                    if (bitset and 0xffL < 0x80L) {
                        val element = elements[(index shl 3) + i]
                        if (counter != 0) append(separator)

                        // After limit elements, the separator already appended is followed by
                        // truncated and the walk stops; for [1, 2, 3] with limit 2 this gives "[1,
                        // 2, ...]". The default -1 never matches.
                        if (counter == limit) {
                            append(truncated)
                            break@outer
                        }
                        append(element)

                        counter++
                    }
                    bitset = bitset shr 8
                }
                // Leaves the outer loop once the short final long has been processed.
                if (availableAtTheEnd != 8) break
            }
        }

        append(postfix)
    }
}
