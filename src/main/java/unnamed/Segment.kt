package unnamed

/**
 * A segment of a buffer.
 *
 * Each segment in a buffer is a circularly-linked list node referencing the following and
 * preceding segments in the buffer.
 */
class Segment {

    /** The segment's backing data. */
    val data: ByteArray

    /** The segment's start offset in [data]. */
    var pos = 0

    /** Limit offset such that bytes in [pos]..[limit] are included in the segment. */
    var limit = 0

    /** `true` if other segments use the same byte array. */
    var shared = false

    /** `true` if this segment owns the byte array and can append to it, extending [limit]. */
    var owner = false

    /** The next segment in the list. */
    var next: Segment? = null

    /** The previous segment in the list. */
    var prev: Segment? = null

    constructor() {
        data = ByteArray(SIZE)
        owner = true
        shared = false
    }

    constructor(data: ByteArray, pos: Int, limit: Int, shared: Boolean, owner: Boolean) {
        this.data = data
        this.pos = pos
        this.limit = limit
        this.shared = shared
        this.owner = owner
    }

    /**
     * Returns a new segment that shares the underlying byte array with this and does not own it.
     * This also marks the current segment as shared.
     */
    fun share(): Segment {
        shared = true
        return Segment(data, pos, limit, true, false)
    }

    /** Returns a new segment that has its own private copy of the underlying byte array. */
    fun sharedCopy(): Segment {
        return Segment(data.copyOf(), pos, limit, false, true)
    }

    /**
     * Moves `byteCount` bytes from this segment's data to `sink`'s data, shifting the sink's data
     * to the start of its array if necessary.
     */
    fun writeTo(sink: Segment, byteCount: Int) {
        if (!sink.owner) error("only owner can write")
        // Example: sink pos 5000, limit 8000, writing 1000 gives 9000 > 8192. Unshared, the 3000
        // live bytes fit, so they move to offset 0 and the write starts at 3000.
        if (sink.limit + byteCount > SIZE) {
            // We can't fit
            if (sink.shared) {
                // A shared array cannot be shifted, since other segments read it at their own
                // offsets.
                fail()
            } else if (sink.limit + byteCount - sink.pos > SIZE) {
                fail()
            } else {
                // We're owner, shift content for compact
                sink.data.copyInto(sink.data, 0, sink.pos, sink.limit)
                sink.limit -= sink.pos
                sink.pos = 0
            }
        }
        data.copyInto(sink.data, sink.limit, pos, pos + byteCount)
        sink.limit += byteCount
        pos += byteCount
    }

    /**
     * Splits off the first `byteCount` bytes of this segment into a new segment, which is
     * inserted before this one. Returns the new segment.
     */
    fun split(byteCount: Int): Segment {
        // byteCount must be between 1 and the bytes readable, limit - pos.
        require(byteCount > 0 && byteCount <= limit - pos) { "byteCount out of range" }

        val prefix: Segment
        // Large prefixes share the data, small ones are copied.
        if (byteCount >= BUFFER_USE_SHARE_THRESHOLD) {
            prefix = share()
        } else {
            prefix = SegmentPool.take()
            data.copyInto(prefix.data, 0, pos, pos + byteCount)
        }
        // The prefix spans exactly byteCount bytes from its own pos; this segment then skips them.
        prefix.limit = prefix.pos + byteCount
        pos += byteCount
        // Requires this segment to be linked, so prev is non-null.
        prev!!.push(prefix)
        return prefix
    }

    /**
     * Moves this segment's data into its predecessor if it fits there, then removes and recycles
     * this segment.
     */
    fun compact() {
        // A segment alone in its list has itself as prev and has nothing to merge into.
        check(prev !== this) { "cannot compact" }
        if (!prev!!.owner) return // Cannot compact: prev isn't writable.
        val byteCount = limit - pos
        // Space before prev.pos counts only when prev is unshared, matching the rule writeTo uses
        // for shifting.
        val availableByteCount = SIZE - prev!!.limit + if (prev!!.shared) 0 else prev!!.pos
        if (byteCount > availableByteCount) return // Cannot compact: not enough writable space.
        writeTo(prev!!, byteCount)
        pop()
        SegmentPool.recycle(this)
    }

    /**
     * Removes this segment of a circularly-linked list and returns its successor, or null if this
     * is the only segment in the circular list.
     */
    fun pop(): Segment? {
        // Read before unlinking, because next is cleared below.
        val result = if (next !== this) next else null
        prev!!.next = next
        next!!.prev = prev
        next = null
        prev = null
        return result
    }

    /**
     * Appends `segment` after this segment in the circularly-linked list. Returns the pushed segment.
     */
    fun push(segment: Segment): Segment {
        // This segment must already be linked, so next is non-null.
        segment.prev = this
        segment.next = next
        next!!.prev = segment
        next = segment
        return segment
    }

    companion object {
        /** The size of all segments in bytes. */
        const val SIZE = 8192

        /** Segments of at least this many bytes are shared rather than copied when split. */
        const val BUFFER_USE_SHARE_THRESHOLD = 1024
    }

}
