/*
 * Stores rectangles in insertion order in a LongArray, three longs per node, and finds nodes by
 * linear scans on the 25-bit id in each node's third long. A child records its parent's id, and
 * insert writes into the parent's children-count field how many slots lie between the parent and
 * its newest child, so offsetDescendants scans only that span when a parent moves. insert always
 * sets the updated flag, the bounds setters set it only when has-callbacks is on, and
 * clearStateFlags resets it. remove only tombstones a node; compact copies live nodes into
 * spareItems and swaps the arrays.
 */
package unnamed

import kotlin.math.max
import kotlin.math.min

/**
 * Flat list of rectangles. Every node takes three longs in [items]: the packed left and top edges,
 * the packed right and bottom edges, and the packed flags with the node and parent ids.
 *
 * **Node** short structure
 *
 * <table>
 *   <tr>
 *     <td>ValueLong1</td>
 *     <td>ValueLong2</td>
 *     <td>Properties flags and Nodes Id</td>
 *   </tr>
 *   <tr>
 *     <td>63&#46;&#46;32 Left edge</td>
 *     <td>63&#46;&#46;32 Right edge</td>
 *     <td>63 Has callbacks flag</td>
 *   </tr>
 *   <tr>
 *     <td>31&#46;&#46;0 Top edge</td>
 *     <td>31&#46;&#46;0 Bottom edge</td>
 *     <td>62. Has Gesturable flag</td>
 *   </tr>
 *   <tr>
 *     <td>&#160;</td>
 *     <td>&#160;</td>
 *     <td>61. Has Focusable flag</td>
 *   </tr>
 *   <tr>
 *     <td>&#160;</td>
 *     <td>&#160;</td>
 *     <td>60. Updated flag</td>
 *   </tr>
 *   <tr>
 *     <td>&#160;</td>
 *     <td>&#160;</td>
 *     <td>59&#46;&#46;50 Children Count</td>
 *   </tr>
 *   <tr>
 *     <td>&#160;</td>
 *     <td>&#160;</td>
 *     <td>49&#46;&#46;25 Parent Id holder</td>
 *   </tr>
 *   <tr>
 *     <td>&#160;</td>
 *     <td>&#160;</td>
 *     <td>24&#46;&#46;0 Node Id</td>
 *   </tr>
 * </table>
 */
class PackedRectTree
{
    private companion object
    {
        const val CHILDREN_COUNT_SHIFT = 50
        // Children count uses bits 59..50; 0x3ff (1023) is both its mask and a saturation value
        // that offsetDescendants reads as a scan to the end of the list.
        const val MAX_CHILDREN_COUNT = 0x3ff

        // Ids are 25 bits; the node id sits in bits 24..0 and the parent id, shifted by 25, in
        // bits 49..25, so ids are masked to 0..0x1ffffff before storing or comparing.
        const val NODES_ID_HOLDER_MASK = 0x1ffffff
        const val NODES_ID_HOLDER_SHIFT = 25

        const val UPDATED_FLAG_SHIFT = 60

        const val FOCUSABLE_FLAG_SHIFT = 61
        const val GESTURABLE_FLAG_SHIFT = 62

        const val HAS_CALLBACKS_FLAG_SHIFT = 63

        // Masks the sign-extended Int so a negative top or bottom fills only the low half and does
        // not overwrite the left or right edge above it.
        const val LOW_32_BITS_MASK = 0xffffffffL

        // Room for 64 nodes.
        const val INITIAL_CAPACITY = 64 * 3
    }

    var items = LongArray(INITIAL_CAPACITY)
    // Holds no live data between calls: compact fills it with surviving nodes before the swap, and
    // offsetDescendants overwrites it as a stack.
    var spareItems = LongArray(INITIAL_CAPACITY)

    /** Number of used longs, three per node. */
    private var size = 0

    val totalSize: Int
        get() = size / 3

    // Grows both arrays to the same length so compact can always copy every node into spareItems;
    // a full 192-long array becomes 384 longs.
    private fun grow(actualSize: Int, currentSize: Int, currentItems: LongArray)
    {
        val newSize = max(actualSize * 2, currentSize + 3)

        items = currentItems.copyOf(newSize)
        spareItems = spareItems.copyOf(newSize)
    }

    /**
     * Inserts a rectangle into the tree.
     */
    fun insert(
        value: Int,
        l: Int, t: Int, r: Int, b: Int,
        parentId: Int = -1,
        focusable: Boolean = false,
        gesturable: Boolean = false,
        hasCallbacks: Boolean = false,
        parentIndexInRectList: Int = -1
    ) {
        val currentItems = items
        val i = size
        size = i + 3

        // The check uses <=, so a 192-long array grows as soon as the 64th node makes size 192.
        if (currentItems.size <= size) {
            grow(currentItems.size, i, currentItems)
        }

        // Re-read after the check, because grow replaces items and currentItems may be the old
        // array.
        val target = items

        // Packing example: l = 10, t = -1 gives 10 shl 32 or 0xffffffff, and (x shr 32).toInt()
        // and x.toInt() read back 10 and -1.
        target[i] = (l.toLong() shl 32).or(t.toLong() and LOW_32_BITS_MASK)
        target[i + 1] = (r.toLong() shl 32).or(b.toLong() and LOW_32_BITS_MASK)

        val flags =
            ((if (hasCallbacks) 1L else 0L) shl HAS_CALLBACKS_FLAG_SHIFT)
                .or((if (gesturable) 1L else 0L) shl GESTURABLE_FLAG_SHIFT)
                .or((if (focusable) 1L else 0L) shl FOCUSABLE_FLAG_SHIFT)
                .or(1L shl UPDATED_FLAG_SHIFT)
                .or(min(0, MAX_CHILDREN_COUNT).toLong() shl CHILDREN_COUNT_SHIFT)
        // A parentId of -1 is stored as 0x1ffffff, the all-ones 25-bit value.
        val maskedParentId = parentId and NODES_ID_HOLDER_MASK

        target[i + 2] =
            flags
                .or(maskedParentId.toLong() shl NODES_ID_HOLDER_SHIFT)
                .or((value and NODES_ID_HOLDER_MASK).toLong())

        // Root nodes stop here; no earlier node's span needs updating.
        if (parentId < 0) return

        // Starts at the parent slot when the caller already knows it, as insertVirtualChild does,
        // otherwise at the node inserted just before this one.
        var j =
            if (parentIndexInRectList != -1) {
                parentIndexInRectList
            } else {
                i - 3
            }

        // Walk back to the parent and store the distance to its last child
        while (j >= 0) {
            val itemsIPlusTwo = j + 2
            val item = target[itemsIPlusTwo]

            // The field gets the slot distance from the parent to this newest child, not the
            // number of direct children: a parent at index 3 and a child at index 12 store (12 -
            // 3) / 3 = 3, and distances above 1023 saturate.
            if ((item.toInt() and NODES_ID_HOLDER_MASK) == maskedParentId) {
                target[itemsIPlusTwo] =
                    (min((i - j) / 3, MAX_CHILDREN_COUNT).toLong() shl CHILDREN_COUNT_SHIFT)
                        .or(item and childCountClearMask())

                // Only the nearest earlier node with the parent id is changed; if none matches,
                // the child is still stored.
                return
            }

            j -= 3
        }
    }

    // Places a child at its parent's current left/top plus an offset, found by a backward search
    // where the last matching node wins; e.g. parent origin (100, 50), offset (5, 7), size 20 by
    // 10 gives 105, 57, 125, 67. Nothing is inserted when no node has the id parentId.
    fun insertVirtualChild(
        value: Int,
        parentId: Int,
        offsetFromParentX: Int,
        offsetFromParentY: Int,
        width: Int,
        height: Int,
        focusable: Boolean,
        gesturable: Boolean,
        hasCallbacks: Boolean
    ) {
        val id = value and NODES_ID_HOLDER_MASK
        val items = items
        var i = size - 3

        while (i >= 0) {
            val itemsIPlusTwo = i + 2
            val v = items[itemsIPlusTwo]
            val parentIdFromItems = v.toInt() and NODES_ID_HOLDER_MASK

            if (parentId == parentIdFromItems) {
                val parentOriginOffset = items[i]
                val x = (parentOriginOffset shr 32).toInt() + offsetFromParentX
                val y = parentOriginOffset.toInt() + offsetFromParentY

                // Passing the parent's index lets insert record the span without scanning back
                // from the end.
                return insert(id, x, y, x + width, y + height, parentId, focusable, gesturable, hasCallbacks, i)
            }

            i -= 3
        }
    }

    /**
     * Sets the updated flag of the node when it has callbacks.
     */
    fun applyCallbackFlag(value: Int)
    {
        val id = value and NODES_ID_HOLDER_MASK
        val items = items
        val size = size
        var i = 0

        // Stops at the first node with the id; the items.size - 2 bound keeps i + 2 inside the
        // array.
        while (i < items.size - 2 && i < size) {
            val iPlusTwo = i + 2
            val v = items[iPlusTwo]

            if (id == (v.toInt() and NODES_ID_HOLDER_MASK)) {
                // Moving bit 63 down to bit 0 and up to bit 60 copies has-callbacks into the
                // updated flag; the OR only sets that flag, never clears it.
                items[iPlusTwo] = (((v shr HAS_CALLBACKS_FLAG_SHIFT) and 1L) shl UPDATED_FLAG_SHIFT) or v
                return
            }

            i += 3
        }
    }

    // Replaces a node's rectangle and, when its left or top edge moved, shifts every descendant by
    // the same delta; a change only in right or bottom leaves descendants in place, and an unknown
    // id changes nothing.
    fun setBounds(value: Int, l: Int, t: Int, r: Int, b: Int)
    {
        val id = value and NODES_ID_HOLDER_MASK
        val items = items
        val size = size
        var i = 0

        while (i < items.size - 2 && i < size) {
            val iPlusTwo = i + 2
            val v = items[iPlusTwo]

            if ((v.toInt() and NODES_ID_HOLDER_MASK) == id) {
                val offsetFrom = items[i]

                items[i] = (t.toLong() and LOW_32_BITS_MASK).or(l.toLong() shl 32)
                items[i + 1] = (b.toLong() and LOW_32_BITS_MASK).or(r.toLong() shl 32)

                items[iPlusTwo] = (((v shr HAS_CALLBACKS_FLAG_SHIFT) and 1L) shl UPDATED_FLAG_SHIFT) or v

                // The delta is taken against the origin read before the overwrite, e.g. left
                // moving from 40 to 55 gives deltaX = 15.
                val deltaX = l - (offsetFrom shr 32).toInt()
                val deltaY = t - offsetFrom.toInt()

                if (deltaX != 0 || deltaY != 0) {
                    val firstNodeInListStart = i + 3

                    // The entry is the node's meta masked by parentIdClearMask with the start
                    // index i + 3 OR-ed into bits 49..25; offsetDescendants reads the id, start
                    // and span from those bits.
                    offsetDescendants(
                        (parentIdClearMask() and v)
                            .or((firstNodeInListStart and NODES_ID_HOLDER_MASK).toLong() shl NODES_ID_HOLDER_SHIFT),
                        deltaX, deltaY
                    )
                }

                return
            }

            i += 3
        }
    }

    // The parent is the first node with id parentId, and the child is searched only after it; if
    // the parent is missing or the child precedes it, nothing changes.
    fun setBoundsInParent(
        value: Int,
        parentId: Int,
        offsetFromParentX: Int,
        offsetFromParentY: Int,
        width: Int,
        height: Int
    ) {
        val idMasked = value and NODES_ID_HOLDER_MASK
        val items = items
        val size = size
        var icc = 0

        while (icc < items.size - 2 && icc < size) {
            if ((items[icc + 2].toInt() and NODES_ID_HOLDER_MASK) == parentId) {
                val parentRect = items[icc]
                val newLeft = (parentRect shr 32).toInt() + offsetFromParentX
                val newTop = parentRect.toInt() + offsetFromParentY
                val newRight = newLeft + width
                val newBottom = newTop + height

                // The child is searched after its parent
                var childIdx = icc + 3

                while (childIdx < items.size - 2 && childIdx < size) {
                    val metaIdx = childIdx + 2
                    val meta = items[metaIdx]

                    if ((meta.toInt() and NODES_ID_HOLDER_MASK) == idMasked) {
                        val rect = items[childIdx]
                        val deltaX = newLeft - (rect shr 32).toInt()
                        val deltaY = newTop - rect.toInt()

                        items[childIdx] = (newTop.toLong() and LOW_32_BITS_MASK) or (newLeft.toLong() shl 32)
                        items[childIdx + 1] = (newRight.toLong() shl 32) or (newBottom.toLong() and LOW_32_BITS_MASK)
                        items[metaIdx] = (((meta shr HAS_CALLBACKS_FLAG_SHIFT) and 1L) shl UPDATED_FLAG_SHIFT) or meta

                        // The rectangle and updated flag are already written; an unmoved origin
                        // needs no shift of descendants.
                        if (deltaX == 0 && deltaY == 0) {
                            return
                        }

                        val rootIdx = childIdx + 3

                        offsetDescendants(
                            (parentIdClearMask() and meta)
                                .or((rootIdx and NODES_ID_HOLDER_MASK).toLong() shl NODES_ID_HOLDER_SHIFT),
                            deltaX, deltaY
                        )

                        return
                    }

                    childIdx += 3
                }

                return
            }

            icc += 3
        }
    }

    // Tombstones the first node with the id: both rect longs become -1, the meta becomes
    // deletedNodeMeta(), and size stays the same until compact; returns false when no node
    // matches.
    fun remove(value: Int): Boolean
    {
        var i = 0
        val id = value and NODES_ID_HOLDER_MASK
        val items = items
        val size = size

        while (i < items.size - 2 && i < size) {
            if (id == (items[i + 2].toInt() and NODES_ID_HOLDER_MASK)) {
                items[i] = -1L
                items[i + 1] = -1L

                items[i + 2] = deletedNodeMeta()

                return true
            }

            i += 3
        }

        return false
    }

    // Keeps the order of surviving nodes, and the old items array becomes the new spare.
    fun compact()
    {
        var i = 0
        var j = 0

        val items = items
        val size = size
        val spareItems = spareItems

        while (i < items.size - 2 && j < spareItems.size - 2 && i < size) {
            if (items[i + 2] != deletedNodeMeta()) {
                spareItems[j] = items[i]
                spareItems[j + 1] = items[i + 1]
                spareItems[j + 2] = items[i + 2]

                j += 3
            }

            i += 3
        }

        // size now counts only surviving longs, e.g. 5 nodes with 2 removed leave 9.
        this.size = j

        this.items = spareItems
        this.spareItems = items
    }

    /**
     * Clears the updated flag of every node.
     */
    fun clearStateFlags()
    {
        val items = items
        val size = size
        var i = 0

        while (i < items.size - 2 && i < size) {
            val item = items[i + 2]

            // Only bit 60 is cleared; other flags, ids and children count stay.
            items[i + 2] = item and (1L shl UPDATED_FLAG_SHIFT).inv()

            i += 3
        }
    }

    /**
     * @return packed left and top edges of the node, or [Long.MAX_VALUE] if there is no such node
     */
    fun getOrigin(value: Int): Long
    {
        val id = value and NODES_ID_HOLDER_MASK
        val items = items
        val size = size
        var i = 0

        while (i < items.size - 2 && i < size) {
            val item = items[i + 2]

            if (id == (item.toInt() and NODES_ID_HOLDER_MASK)) {
                // Decode with shr 32 for left and toInt() for top.
                return items[i]
            }

            i += 3
        }

        return Long.MAX_VALUE
    }

    /**
     * Moves all descendants of the node described by [stackMeta] by the given delta.
     * [stackMeta] holds the node id, the index to start the search at and the children count.
     */
    fun offsetDescendants(stackMeta: Long, deltaX: Int, deltaY: Int)
    {
        val itemsFrame = items
        // The stack lives in spareItems, so its previous contents are overwritten.
        val stackOfNodes = spareItems

        totalSize

        stackOfNodes[0] = stackMeta
        var i = 1

        while (i > 0) {
            i--
            val entry = stackOfNodes[i]

            val parentIdOfChildren = entry.toInt() and NODES_ID_HOLDER_MASK
            var index = (entry shr NODES_ID_HOLDER_SHIFT).toInt() and NODES_ID_HOLDER_MASK
            val childrenCount = (entry shr CHILDREN_COUNT_SHIFT).toInt() and MAX_CHILDREN_COUNT
            // A count of 1023 means the span saturated, so the scan runs to size; otherwise start
            // 6 and count 3 scan indices 6, 9 and 12.
            val end = if (childrenCount == MAX_CHILDREN_COUNT) size else childrenCount * 3 + index

            if (index < 0) break

            while (index < itemsFrame.size - 2 && index < end) {
                val metaIndex = index + 2
                val meta = itemsFrame[metaIndex]

                // Only nodes whose stored parent id matches are moved; their own descendants in
                // the span are reached through the entries pushed below.
                if (((meta shr NODES_ID_HOLDER_SHIFT).toInt() and NODES_ID_HOLDER_MASK) == parentIdOfChildren) {
                    val topLeft = itemsFrame[index]
                    val bottomRightIndex = index + 1
                    val bottomRight = itemsFrame[bottomRightIndex]

                    // Both corners shift by the same delta, so width and height are kept; the Int
                    // additions wrap on overflow.
                    itemsFrame[index] =
                        ((topLeft.toInt() + deltaY).toLong() and LOW_32_BITS_MASK)
                            .or(((topLeft shr 32).toInt() + deltaX).toLong() shl 32)

                    itemsFrame[bottomRightIndex] =
                        ((bottomRight.toInt() + deltaY).toLong() and LOW_32_BITS_MASK)
                            .or(((bottomRight shr 32).toInt() + deltaX).toLong() shl 32)

                    itemsFrame[metaIndex] = (((meta shr HAS_CALLBACKS_FLAG_SHIFT) and 1L) shl UPDATED_FLAG_SHIFT) or meta

                    // A moved node with a nonzero span is pushed with start index + 3; reusing the
                    // popped slot is fine because entry is already held in a local.
                    if (((meta shr CHILDREN_COUNT_SHIFT).toInt() and MAX_CHILDREN_COUNT) > 0) {
                        stackOfNodes[i] =
                            (parentIdClearMask() and meta)
                                .or(((index + 3) and NODES_ID_HOLDER_MASK).toLong() shl NODES_ID_HOLDER_SHIFT)
                        i++
                    }
                }

                index += 3
            }
        }
    }

    // Same write as setBounds, including the conditional updated flag, but descendants are not
    // moved; returns whether the id was found.
    fun trySetBounds(value: Int, l: Int, t: Int, r: Int, b: Int): Boolean
    {
        var curItem = 0
        val id = value and NODES_ID_HOLDER_MASK
        val items = items
        val size = size

        while (curItem < items.size - 2 && curItem < size) {
            val idx = curItem + 2
            val item = items[idx]

            if (id == (item.toInt() and NODES_ID_HOLDER_MASK)) {
                items[curItem] =
                    (l.toLong() shl 32).or(t.toLong() and LOW_32_BITS_MASK)

                items[curItem + 1] =
                    (r.toLong() shl 32).or(b.toLong() and LOW_32_BITS_MASK)

                items[idx] =
                    (((item shr HAS_CALLBACKS_FLAG_SHIFT) and 1L) shl UPDATED_FLAG_SHIFT) or item

                return true
            }

            curItem += 3
        }

        return false
    }

    // Replaces both focusable and gesturable bits and leaves the updated flag as is; returns false
    // for an unknown id.
    fun setInteractive(value: Int, focusable: Boolean, gesturable: Boolean): Boolean
    {
        var i = 0
        val id = value and NODES_ID_HOLDER_MASK
        val items = items
        val size = size

        while (i < items.size - 2 && i < size) {
            val idx = i + 2
            val item = items[idx]

            if (id == (item.toInt() and NODES_ID_HOLDER_MASK)) {
                items[idx] =
                    (item and ((1L shl FOCUSABLE_FLAG_SHIFT) or (1L shl GESTURABLE_FLAG_SHIFT)).inv())
                        .or((if (focusable) 1L else 0L) shl FOCUSABLE_FLAG_SHIFT)
                        .or((if (gesturable) 1L else 0L) shl GESTURABLE_FLAG_SHIFT)

                return true
            }

            i += 3
        }

        return false
    }

    // Writes the same value to has-callbacks and updated, so passing false also clears a pending
    // updated mark.
    fun setHasCallbacks(value: Int, hasCallbacks: Boolean): Boolean
    {
        val id = value and NODES_ID_HOLDER_MASK
        val items = items
        val size = size
        var idx = 0

        while (idx < items.size - 2 && idx < size) {
            val currentIndex = idx + 2
            val item = items[currentIndex]

            if (id == (item.toInt() and NODES_ID_HOLDER_MASK)) {
                val flag = if (hasCallbacks) 1L else 0L

                items[currentIndex] =
                    (item and ((1L shl HAS_CALLBACKS_FLAG_SHIFT) or (1L shl UPDATED_FLAG_SHIFT)).inv())
                        .or(flag shl UPDATED_FLAG_SHIFT)
                        .or(flag shl HAS_CALLBACKS_FLAG_SHIFT)

                return true
            }

            idx += 3
        }

        return false
    }

    // Calls block with left, top, right and bottom of the first node with the id; with no match,
    // block is not called and false is returned.
    fun withRect(value: Int, block: (Int, Int, Int, Int) -> Unit): Boolean
    {
        var i = 0
        val id = value and NODES_ID_HOLDER_MASK
        val items = items
        val size = size

        while (i < items.size - 2 && i < size) {
            val meta = items[i + 2]
            val valueFromItems = meta.toInt() and NODES_ID_HOLDER_MASK

            if (id == valueFromItems) {
                val item = items[i]
                val nextItem = items[i + 1]

                block(
                    (item shr 32).toInt(),
                    item.toInt(),
                    (nextItem shr 32).toInt(),
                    nextItem.toInt()
                )

                return true
            }

            i += 3
        }

        return false
    }
}
