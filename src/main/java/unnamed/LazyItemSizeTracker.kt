/*
 * Tracks per-item sizes for a lazy list and derives each item's start offset and the total content
 * length. update feeds it layout info: a changed item count resets all measurements, while changed
 * spacing, padding, constraints or hint only mark offsets dirty. Every query calls updateLayout
 * first, which recomputes only when dirty and fills unmeasured items from the hint or the median
 * measured size.
 */
package unnamed

class LazyItemSizeTracker {

    private var sizes: IntArray = IntArray(0)
    private var hasSize: BooleanArray = BooleanArray(0)
    /**
     * Counts indices with hasSize set; setSize increments it only on an index's first measurement.
     */
    private var itemCount: Int = 0

    private var spacing = 0
    private var endPadding = 0
    private var constraints: PackedSize = PackedSize.zero
    private var sizeHint: SizeHint? = null

    private var positions = FloatArray(0)
    private var isDirty = true
    private var totalSize = 0f

    fun getTotalSize(): Float {
        updateLayout()
        return totalSize
    }

    /**
     * Out-of-range indices are clamped, so -1 gives item 0's offset and an index past the end
     * gives the last item's start.
     */
    fun getOffsetAt(index: Int): Float {
        updateLayout()
        return if (positions.isEmpty()) 0f
        else positions[index.coerceIn(0, positions.lastIndex)]
    }

    fun findIndexForOffset(offset: Float): Int {
        updateLayout()
        if (positions.isEmpty()) return 0

        var lo = 0
        var hi = positions.lastIndex

        while (lo < hi) {
            // This is a binary search for the last start that is <= offset, with mid rounding up
            // so that lo = mid always advances. For starts 0, 50, 120, offset 60 gives 1, and any
            // offset below 0 gives 0.
            val mid = (lo + hi + 1) / 2
            if (positions[mid] <= offset) {
                lo = mid
            } else {
                hi = mid - 1
            }
        }
        return lo
    }

    fun setSize(index: Int, size: Int) {
        // Indices outside the current count are ignored, and a repeated identical measurement
        // leaves the layout clean.
        if (index !in sizes.indices) return

        if (sizes[index] == size && hasSize[index]) return

        if (!hasSize[index]) {
            itemCount++
        }

        sizes[index] = size
        hasSize[index] = true
        isDirty = true
    }

    fun estimateSize(index: Int): Float? {
        val hint = sizeHint ?: return null
        val estimate = hint.estimate(index, constraints) ?: return null
        return if (estimate >= 0) estimate.toFloat() else null
    }

    // Median of the measured sizes, preferring items that have no size hint
    fun averageItemSize(): Float {
        if (itemCount == 0) return 0f

        val sorted = IntArray(itemCount)
        var sortedCount = 0

        for (i in sizes.indices) {
            if (hasSize[i] && estimateSize(i) == null) {
                sorted[sortedCount++] = sizes[i]
            }
        }

        if (sortedCount == 0) {
            for (i in sizes.indices) {
                if (hasSize[i]) {
                    sorted[sortedCount++] = sizes[i]
                }
            }
        }

        sorted.sort(0, sortedCount)

        // With an even count this takes the upper middle value, so sizes 10, 20, 30, 40 give 30.
        return sorted[sortedCount / 2].toFloat()
    }

    fun updateLayout() {
        if (!isDirty) return
        isDirty = false

        if (sizes.isEmpty()) {
            totalSize = 0f
            return
        }

        var offset = 0f
        // Computed lazily, at most once per pass, and only if some item has neither a measurement
        // nor a hint estimate.
        var averageSize = -1f

        for (i in sizes.indices) {
            positions[i] = offset

            val size = if (hasSize[i]) {
                sizes[i].toFloat()
            } else {
                estimateSize(i) ?: run {
                    if (averageSize < 0f) {
                        averageSize = averageItemSize()
                    }
                    averageSize
                }
            }

            offset += size + spacing
        }

        // Drops the spacing after the last item and adds start plus end padding. Three items of 40
        // with spacing 8 and padding 16 give 144 - 8 + 16 = 152.
        totalSize = offset - spacing + endPadding
    }

    fun resize(itemsCount: Int) {
        sizes = IntArray(itemsCount)
        hasSize = BooleanArray(itemsCount)
        positions = FloatArray(itemsCount)
        itemCount = 0
        isDirty = true
    }

    fun update(layoutInfo: ItemsLayoutInfo, sizeHint: SizeHint?) {
        if (layoutInfo.itemCount != sizes.size) {
            resize(layoutInfo.itemCount)
        }

        val totalPadding = layoutInfo.paddingStart + layoutInfo.paddingEnd

        if (layoutInfo.spacing != spacing || totalPadding != endPadding) {
            spacing = layoutInfo.spacing
            endPadding = totalPadding
            isDirty = true
        }

        // sizeHint is compared by identity, so passing a new hint object recomputes offsets even
        // if its estimates are unchanged.
        if (layoutInfo.constraints != constraints ||
            sizeHint !== this.sizeHint) {
            constraints = layoutInfo.constraints
            this.sizeHint = sizeHint
            isDirty = true
        }

        for (item in layoutInfo.visibleItems) {
            setSize(item.index, item.size)
        }
    }
}
