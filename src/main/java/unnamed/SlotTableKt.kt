/*
 * Reads and writes groups in an IntArray at five ints each: key, packed flags, parent anchor, aux,
 * data anchor. In the flags int, bit 30 marks a node, bit 29 a data key, bit 28 data, bit 27
 * containsNode and bit 26 containsMarker, over a low 26-bit value. Size and index helpers add the
 * data anchor to the count of set flag bits. Anchor lookups binary-search a list sorted by
 * location.
 */
package unnamed

import java.util.ArrayList
import java.util.ConcurrentModificationException

// Each group occupies five ints; the second one packs flag bits above a 26-bit field.

internal val EmptyLongArray = LongArray(0)

internal fun IntArray.writeContainsMarker(address: Int, value: Boolean) {
    val offset = address * 5 + 1
    // Sets or clears bit 26 only, keeping every other bit of the flags int.
    this[offset] = ((if (value) 1 else 0) shl 26) or (this[offset] and (1 shl 26).inv())
}

internal fun IntArray.writeAux(address: Int, value: Int) {
    this[address * 5 + 3] = value
}

internal fun IntArray.writeContainsNode(address: Int, value: Boolean) {
    val offset = address * 5 + 1
    this[offset] = ((if (value) 1 else 0) shl 27) or (this[offset] and (1 shl 27).inv())
}

internal fun IntArray.writeBits26Value(address: Int, value: Int) {
    val offset = address * 5 + 1
    // Replaces the low 26 bits; only values that fit in 26 bits leave the flag bits unchanged.
    this[offset] = value or (this[offset] and 0x03ffffff.inv())
}

internal fun SlotStorage.requireComposition(): SlotTable =
    this as? SlotTable ?: fail("Inconsistent composition")

/**
 * An address past the array returns its size. Otherwise, with the node and data-key flags set, the
 * result is data anchor + 2.
 */
internal fun IntArray.computeDataIndex(address: Int): Int {
    val offset = address * 5
    if (offset >= size) {
        return size
    }
    return this[offset + 4] + (this[offset + 1] shr 29).countOneBits()
}

internal fun SlotTable.groupAt(group: Int): GroupEntry = SlotGroupEntry(this, group, version)

internal fun ArrayList<Anchor>.findNodeByAnchor(index: Int, effectiveSize: Int): Anchor? {
    val location = searchAnchor(index, effectiveSize)
    return if (location >= 0) get(location) else null
}

internal fun SlotCursor.computeNextGroupIndex(): Int = currentGroup + groupSize(currentGroup)

internal fun IntArray.readAux(address: Int): Int = this[address * 5 + 3]

internal fun IntArray.writeGroup(
    address: Int,
    key: Int,
    isNode: Boolean,
    hasDataKey: Boolean,
    hasData: Boolean,
    parentAnchor: Int,
    dataAnchor: Int
) {
    val offset = address * 5
    this[offset] = key
    this[offset + 1] = ((if (isNode) 1 else 0) shl 30) or
            ((if (hasDataKey) 1 else 0) shl 29) or
            ((if (hasData) 1 else 0) shl 28)
    this[offset + 2] = parentAnchor
    // aux starts at 0, and containsNode, containsMarker and the 26-bit value start cleared.
    this[offset + 3] = 0
    this[offset + 4] = dataAnchor
}

internal fun ArrayList<Anchor>.searchInsertionIndex(index: Int, effectiveSize: Int): Int {
    val location = searchAnchor(index, effectiveSize)
    // Decodes a miss into its insertion point, e.g. -3 becomes 2.
    return if (location >= 0) location else -(location + 1)
}

internal fun IntArray.computeNodeSize(address: Int): Int {
    val offset = address * 5
    return this[offset + 4] + (this[offset + 1] shr 30).countOneBits()
}

// Binary search over anchors; negative anchor locations are counted from the end.
internal fun ArrayList<Anchor>.searchAnchor(location: Int, effectiveSize: Int): Int {
    var low = 0
    var high = size - 1
    while (low <= high) {
        val mid = (low + high) ushr 1
        var anchorLocation = get(mid).location
        if (anchorLocation < 0) {
            // A negative location counts from the end, e.g. -2 with effectiveSize 10 compares as
            // 8.
            anchorLocation += effectiveSize
        }
        val comparison = anchorLocation.compareTo(location)
        when {
            comparison < 0 -> low = mid + 1
            comparison > 0 -> high = mid - 1
            else -> return mid
        }
    }
    // A miss returns -(insertion point + 1), always negative, so index 0 stays distinct.
    return -(low + 1)
}

internal fun IntArray.computeDataSize(address: Int): Int {
    val offset = address * 5
    // Counts bits 28 to 30, so a node with a data key and data gives data anchor + 3.
    return this[offset + 4] + (this[offset + 1] shr 28).countOneBits()
}

internal fun throwConcurrentModification() {
    throw ConcurrentModificationException()
}
